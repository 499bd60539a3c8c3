/*
 * Loads the current user's For You items from the API and shows them in a horizontal RecyclerView.
 * getList reports through Utils.ApiCallback with the raw Response. initItems takes a list of items
 * and installs a new layout manager and adapter on each call.
 */
package es.selvonex.selvonex.controllers.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.adapters.home.ForYouAdapter
import es.selvonex.selvonex.model.room.entities.foryou.ForYou
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForYouController {

    companion object {

        @JvmStatic
        fun getList(callback: Utils.ApiCallback) {
            val api = RetrofitSingleton.getInstance().selvoNexApi
            // The request uses the id of user_2 held by the SelvoNex instance.
            val call = api.getForYouList(SelvoNex.getInstance().user_2.id)
            call.enqueue(object : Callback<List<ForYou>> {
                override fun onResponse(call: Call<List<ForYou>>, response: Response<List<ForYou>>) {
                    // Success means there is no error body; the Response is passed on unparsed,
                    // and on error the body text goes to fail.
                    if (response.errorBody() == null) {
                        callback.success(response)
                    } else {
                        callback.fail(response.errorBody()!!.string())
                    }
                }

                override fun onFailure(call: Call<List<ForYou>>, t: Throwable) {
                    // t.message is passed as is and can be null.
                    callback.fail(t.message)
                }
            })
        }

        @JvmStatic
        fun initItems(activity: BaseActivity, rvForYou: RecyclerView, items: List<ForYou>) {
            val forYouAdapter = ForYouAdapter(activity, items)
            // Each call replaces both the layout manager and the adapter, so calling again
            // rebuilds the list rather than appending to it.
            rvForYou.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvForYou.adapter = forYouAdapter
        }
    }
}
