/*
 * Fetches the full list of WBW videos from the backend and passes it to the listener. The listener
 * is called only when the reply has no error body; a network failure produces no callback at all.
 */
package es.selvonex.selvonex.controllers.plus;

import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WBWController
{
    public interface WBWVideoCallback
    {
        /**
         * The list is passed as Retrofit decoded it, with no filtering or copying.
         */
        void onGetWBWVideosSuccess(List<WBWVideo> videos);
    }
    public static void getAllWBWVideos(WBWVideoCallback listener)
    {
        RetrofitSingleton.getInstance().getSelvoNexApi().getWBWVideos().enqueue(new Callback<List<WBWVideo>>()
        {
            @Override
            public void onResponse(Call<List<WBWVideo>> call, Response<List<WBWVideo>> response)
            {
                // The check is only on the error body, so a 2xx reply with an empty body still
                // reaches the listener with null.
                if(response.errorBody() == null)
                    listener.onGetWBWVideosSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<WBWVideo>> call, Throwable t)
            {

            }
        });
    }
}
