/*
 * Shows the onboarding or edit-interests screen: it fetches the user's interests, lists them with
 * a select-all toggle, and on Next posts the selection before asking the host for the next page.
 * The listener's showLoading/hideLoading covers the first fetch, while the inherited
 * initLoading/dismissLoading covers the post.
 */
package es.selvonex.selvonex.fragments.welcome.onboarding

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import es.selvonex.selvonex.R
import es.selvonex.selvonex.adapters.welcome.OnBoardingInterestAdapter
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.FragmentOnBoardingInterestsBinding
import es.selvonex.selvonex.model.user.Interest
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingInterestsFragment(private val listener: BaseOnBoardingFragment.OnBoardingFragmentListener, private val from: String): BaseOnBoardingFragment() {

    private var _binding: FragmentOnBoardingInterestsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentOnBoardingInterestsBinding get() = _binding!!
    private var adapter: OnBoardingInterestAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnBoardingInterestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendMetric("ON_BOARDING_interests_seen", "EDIT_INTERESTS_seen")
        initViews()
    }

    private fun initViews() {
        // Loading stays visible until the fetch fails, returns an error body, or setAdapter hides
        // it 200 ms after the list is set.
        listener.showLoading()
        getInterests()
    }

    private fun getInterests() {
        RetrofitSingleton.getInstance().selvoNexApi.getInterests(this.user.id)?.enqueue(object : Callback<List<Interest>> {
            override fun onFailure(call: Call<List<Interest>>, t: Throwable) {
                Log.e("err", t.toString())
                Toast.makeText(context, this@OnBoardingInterestsFragment.getString(R.string.error_connection_server), Toast.LENGTH_SHORT).show()
                listener.hideLoading()
            }
            override fun onResponse(call: Call<List<Interest>>, response: Response<List<Interest>>) {
                // The error body is read into a string here, before the null check, so its text
                // can still be logged in the error branch.
                val err = response.errorBody()?.string()
                if (response.errorBody() == null) {
                    response.body()?.let { setAdapter(ArrayList(it)) }
                } else {
                    err?.let { Log.e("err", it) }
                    Toast.makeText(context, this@OnBoardingInterestsFragment.getString(R.string.error_server), Toast.LENGTH_SHORT).show()
                    listener.hideLoading()
                }
            }
        })
    }

    private fun initSelectAll() {
        binding.onboardingInterestsLytSelectAll.setOnClickListener {
            sendMetric("ON_BOARDING_interests_select_all", "EDIT_INTERESTS_select_all")
            // The checkbox's selected state is the only record of select-all; each tap flips it
            // and passes the new value to the adapter's setAllChecked.
            binding.onboardingInterestsChBxSelectAll.isSelected = !binding.onboardingInterestsChBxSelectAll.isSelected
            adapter?.setAllChecked(binding.onboardingInterestsChBxSelectAll.isSelected)
        }
    }

    private fun setAdapter(interests: ArrayList<Interest>) {
        // The received metric is sent only for a non-empty list, but an empty list still gets an
        // adapter and the select-all handler.
        if (interests.size > 0) {
            sendMetric("ON_BOARDING_interests_received", "EDIT_INTERESTS_received")
        }
        adapter = OnBoardingInterestAdapter(interests)
        binding.onboardingInterestsRvList.layoutManager = LinearLayoutManager(activity)
        binding.onboardingInterestsRvList.adapter = adapter
        initSelectAll()
        // Hides the listener's loading 200 ms later through a Handler bound to the current
        // thread's looper.
        Handler().postDelayed({ listener.hideLoading() }, 200)
    }


    override fun onClickNext() {
        // initLoading is started here and ended by dismissLoading in every outcome of
        // postInterests, success or error.
        initLoading()
        postInterests()
    }

    private fun postInterests() {
        // Sends the adapter's selected items; if the interests never loaded, adapter is null and
        // null is passed.
        RetrofitSingleton.getInstance().selvoNexApi.postInterests(this.user.id, this.adapter?.selectedItems)?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dismissLoading()
                Log.e("err", t.toString())
                Toast.makeText(context, this@OnBoardingInterestsFragment.getString(R.string.error_connection_server), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val err = response.errorBody()?.string()
                if (response.errorBody() == null) {
                    // Records the selection, as its toString text, with the finished metric before
                    // moving to the next page.
                    sendMetric("ON_BOARDING_interests_finished", "EDIT_INTERESTS_finished", this@OnBoardingInterestsFragment.adapter?.selectedItems.toString())
                    listener.goToNextPage()
                } else {
                    err?.let { Log.e("err", it) }
                    Toast.makeText(context, this@OnBoardingInterestsFragment.getString(R.string.error_server), Toast.LENGTH_SHORT).show()
                }
                // Runs after either branch, so loading ends whether the page advances or an error
                // toast is shown.
                dismissLoading()
            }
        })
    }

    private fun sendMetric(accessMetric: String, homeMetric: String, param1:String) {
        if (this.from == "access") {
            MetricUploader.sendMetricWithOrigin(accessMetric,param1)
        } else if (this.from == "home") {
            MetricUploader.sendMetricWithOrigin(homeMetric, param1)
        }
    }

    /**
     * Picks accessMetric when from is "access" and homeMetric when it is "home"; for any other
     * from, nothing is sent, and the three-argument overload routes the same way.
     */
    private fun sendMetric(accessMetric: String, homeMetric: String) {
        if (this.from == "access") {
            MetricUploader.sendMetric(accessMetric)
        } else if (this.from == "home") {
            MetricUploader.sendMetric(homeMetric)
        }
    }
}
