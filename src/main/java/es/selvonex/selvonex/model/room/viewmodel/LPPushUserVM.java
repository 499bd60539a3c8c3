/*
 * Fetches Plus push notifications from the server through Retrofit and reports them to a listener.
 * One constructor requests a single push by id at once and reports to LPSinglePushListener. The
 * other waits for getAll, which requests the current user's pushes for LPPushUserListener. Local
 * push-user rows are inserted and deleted through LPPushUserRepo, which is created in
 * getRepository.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.plus.LPPushUserRepo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LPPushUserVM extends LABaseVM<LPPushUser> {

	private LPPushUserListener listener;
	private LPSinglePushListener singlePushListener;
	private LPPushUserRepo mRepository;

	public LPPushUserVM(LifecycleOwner activity, LPPushUserListener listener) {
		super(activity);

		this.listener = listener;
	}

	/**
	 * The request is sent from the constructor, and its result arrives later through the
	 * single-push listener.
	 */
	public LPPushUserVM(LifecycleOwner activity, Integer pushID, LPSinglePushListener listener) {
		super(activity);

		this.singlePushListener = listener;
		getPushFromServer(pushID);
	}

	private void getPushFromServer(Integer pushID) {

		Call<LPPush> call = RetrofitSingleton.getInstance().getSelvoNexApi().getLPPush(pushID);

			call.enqueue(new Callback<LPPush>() {  // <-- El parámetro de Retrofit es el tipo de respuesta

                             @Override
                             public void onResponse(Call<LPPush> call, Response<LPPush> response) {
                                 // A response with no error body but a null body is reported as
                                 // failure, like an error response or a failed call, so a success
                                 // always carries a push.
                                 if (response.errorBody() == null) {

                                     LPPush push = response.body();

                                     if (push != null) {
                                         singlePushListener.onGetPushSuccess(push);
                                     } else {
                                         singlePushListener.onGetPushFailure();
                                     }

                                 }
                                 else {
                                     singlePushListener.onGetPushFailure();
                                 }
                             }

                             @Override
                             public void onFailure(Call<LPPush> call, Throwable t) {
                                 singlePushListener.onGetPushFailure();
                             }
                         }
			);

	}

	@Override
	public LABaseRepo<LPPushUser> getRepository() {
		if (mRepository == null)
			mRepository = new LPPushUserRepo();
		return mRepository;
	}

	public void getAll() {

		getPlusPushesFromServer();
	}

	//Método para obtener las notificaciones PLUS desde el servidor. Lanza el success con las obtenidas
	private void getPlusPushesFromServer() {
		// Reads the current user's id from SelvoNex, so a user must be logged in before getAll is
		// called.
		Call<List<LPPush>> call = RetrofitSingleton.getInstance().getSelvoNexApi().getLPPushes(SelvoNex.getInstance().getUser_2().getId());

        call.enqueue(new Callback<List<LPPush>>() {  // <-- El parámetro de Retrofit es el tipo de respuesta

            @Override
            public void onResponse(Call<List<LPPush>> call, Response<List<LPPush>> response) {
                if (response.errorBody() == null) {

                    List<LPPush> body = response.body();

                    // A body that ValidatorUtils.isEmpty rejects counts as failure, so the
                    // listener hears onGetPushesFailure rather than a success with no pushes.
                    if (!ValidatorUtils.isEmpty(body)) {
                       listener.onGetPushesSuccess(body);
                    } else {
                        listener.onGetPushesFailure();
                    }

                }
                else {
                    listener.onGetPushesFailure();

                }
            }

            @Override
            public void onFailure(Call<List<LPPush>> call, Throwable t) {
                listener.onGetPushesFailure();
            }
        }
		);

	}
	/**
	 * Inserts the push-user rows one at a time through the repository.
	 */
	private void savePushes(List<LPPushUser> pushes) {

		for (LPPushUser push : pushes) {
            mRepository.insert(push);
		}

	}

    /**
     * Clears all locally stored push-user rows. Like savePushes, it uses mRepository, which
     * getRepository must have created.
     */
    public void deleteAll() {
        mRepository.deleteAll();
    }

	public interface LPPushUserListener {
		void onGetPushesSuccess(List<LPPush> pushUsers);
		void onGetPushesFailure();
	}

	public interface LPSinglePushListener {
		void onGetPushSuccess(LPPush push);
		void onGetPushFailure();
	}
}
