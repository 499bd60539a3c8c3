/*
 * Receives the outcome of the update started by CampaignViewModel.updateUserData and turns it into
 * a Boolean Result on the model. On success it ignores the response and asks PlusController
 * whether the user is Plus. A Plus user is marked isPlus on the app's user and gets true, any
 * other user gets false. A failure posts SERVER_ERROR with the message.
 */
package es.selvonex.selvonex.viewmodel.campaigns

import android.app.Activity

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.controllers.plus.PlusController
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.Utils

import retrofit2.Response

internal class UpdateUserDataCallback
internal constructor(
    private val activity: Activity,
    private val model: CampaignViewModel,
) : Utils.ApiCallback {
    override fun success(response: Response<*>) {
        PlusController.isPlusUser(
            activity,
            object : PlusController.IsPlusCallback {
                override fun isPlus() {
                    SelvoNex.getInstance().user.isPlus = true
                    model._userDataResult.value = Result.success(true)
                }

                override fun isNotPlus() {
                    model._userDataResult.value = Result.success(false)
                }
            })
    }

    override fun fail(message: String) {
        model._userDataResult.value = Result.error(LAErrorType.SERVER_ERROR, message)
    }
}
