/*
 * Loads one reply by ID or by code, first from the local database on a background thread and, if
 * it is not found there, from the server through Retrofit. The result is published through the
 * replyData LiveData, not through the listener. One shared instance is reused, and getInstance
 * gives it a fresh replyData on each call, so observers must subscribe through getReplyData after
 * calling getInstance. A server failure or an empty response posts null.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAReplyRepo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAReplyVM extends LABaseVM<LAReply> {
    private static LAReplyVM instance;
    private LAReplyRepo mRepository;
    private ReplyListener listener;
    /**
     * Replaced on every getInstance call; observers of an earlier LiveData object stop receiving
     * values.
     */
    public MutableLiveData<LAReply> replyData = new MutableLiveData<>();


    private LAReplyVM(LifecycleOwner owner) {
        super(owner);
    }

    public static LAReplyVM getInstance(LifecycleOwner owner, ReplyListener listener) {
        if (instance == null) {
            instance = new LAReplyVM(owner);
        }
        // A new LiveData on each call means a value posted for an earlier caller is not replayed
        // to a new observer.
        instance.replyData = new MutableLiveData<>();
        instance.lifecycleOwner = owner;
        instance.listener = listener;
        return instance;
    }

    @Override
    public LABaseRepo<LAReply> getRepository() {
        if (mRepository == null) {
            mRepository = new LAReplyRepo();
        }
        return mRepository;
    }


    public void loadReply(int id_reply, String code_reply) {
        // Runs off the main thread, which is why results are posted with postValue rather than
        // setValue.
        Executors.newSingleThreadExecutor().execute(() -> {
            LAReply reply = getLaReplyFromDb(id_reply, code_reply);
            if (reply != null) {
                reply.setTheme(mRepository.getReplyThemeByCode(reply.getReplyCodeTheme()));
                replyData.postValue(reply);
            } else {
                // Only the ID is sent to the server; the code is not used for the remote fetch.
                fetchReplyFromServer(id_reply);
            }
        });
    }

    private LAReply getLaReplyFromDb(int id_reply, String code_reply) {
        // A positive ID takes precedence and the code is ignored; otherwise a non-empty code is
        // used, and with neither the method returns null, which leads to the server fetch.
        if (id_reply > 0) {
            return mRepository.getReplyByID(id_reply);
        } else if (code_reply != null && !code_reply.isEmpty()) {
            return mRepository.getReplyByCode(code_reply);
        }
        return null;
    }

    private void fetchReplyFromServer(int id_reply) {
        Executors.newSingleThreadExecutor().execute(() -> {
            getReplyFromServer(id_reply);
        });
    }

    private void getReplyFromServer(int id_reply) {
        // enqueue runs the call asynchronously; the callbacks use postValue so results reach
        // observers on the main thread.
        RetrofitSingleton.getInstance().getSelvoNexApi().getLAReply(id_reply).enqueue(new Callback<LAReply>() {
            @Override
            public void onResponse(Call<LAReply> call, Response<LAReply> response) {
                if (response.isSuccessful() && response.body() != null) {
                    replyData.postValue(response.body());
                } else {
                    // A non-successful response or an empty body posts null, so observers learn
                    // that loading ended without a reply.
                    replyData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<LAReply> call, Throwable t) {
                replyData.postValue(null);
            }
        });
    }

    public interface ReplyListener {
        void onGetReplySuccess(LAReply reply);
    }

    public MutableLiveData<LAReply> getReplyData() {
        return replyData;
    }

}
