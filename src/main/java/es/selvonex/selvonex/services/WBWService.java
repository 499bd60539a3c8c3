/*
 * Fetches the full list of videos from the server asynchronously and hands it to a callback the
 * caller supplies.
 */
package es.selvonex.selvonex.services;

import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WBWService {

    public static void getAllWBWVideos(final WBWVideoCallback listener) {

        RetrofitSingleton.getInstance().getSelvoNexApi().getWBWVideos()
                .enqueue(new Callback<List<WBWVideo>>() {
                    @Override
                    public void onResponse(Call<List<WBWVideo>> call, Response<List<WBWVideo>> response) {
                        // The callback fires only for a response without an error body. Error
                        // responses and network failures produce no call at all, so callers must
                        // not wait on it.
                        if (response.errorBody() == null) {
                            listener.onGetWBWVideosSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<WBWVideo>> call, Throwable t) {

                    }
                });
    }

    public interface WBWVideoCallback {
        void onGetWBWVideosSuccess(List<WBWVideo> wbwVideos);
    }
}
