/*
 * Loads the data for the medical home screen: blog posts, symptoms, babies and the current case.
 * The home constructor starts all four loads at once. The splash constructor only stores its
 * listener, and only the case can be fetched for it. Blog, symptoms and babies each set a flag
 * when done and call checkRefresh, which calls endRefresh once all three are set. Loading the case
 * has no flag and does not affect the refresh.
 */
package es.selvonex.med.model.room.superviewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.SymptomService;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.viewmodels.LAMBlogPostVM;
import es.selvonex.med.singletons.commons.LAMRetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAMHomeSVM extends AndroidViewModel implements LABlogPostVM.BlogPostListener {

        private Application application;
        private LifecycleOwner lifecycleOwner;

        private boolean initLoading;
        private MedicalHomeVMListener listener;
        private MedicalSplashVMListener listenerSplash;

        /**
         * These flags are never reset. If initViews runs again, initBabies sets its flag at once
         * and endRefresh fires before the new blog and symptom results arrive.
         */
        private boolean blogFinished;
        private boolean symptomsFinished;
        private boolean babiesFinished;

        private List<LABlogPost> posts;

        public LAMHomeSVM(Application application, LifecycleOwner lifecycleOwner,
                          MedicalHomeVMListener listener){
            super(application);

            this.application = application;
            this.lifecycleOwner = lifecycleOwner;
            this.listener = listener;
            this.initLoading = true;

            // The blog request starts before initViews, so its callback and the symptom callback
            // may finish in either order.
            initBlogVM(application, lifecycleOwner);
            initViews();
        }

        public LAMHomeSVM(Application application, LifecycleOwner lifecycleOwner,
                          MedicalSplashVMListener listener){
            super(application);
            this.application = application;
            this.lifecycleOwner = lifecycleOwner;
            this.listenerSplash = listener;

        }

        public void initViews(){
            initSymptoms();
            initBabies();
            initCase();
        }

        public void initBabies() {
            // If there is no user, or the user has no medical babies, a default baby is added and
            // reported through addedDefaultBaby.
            List<Baby> babies = new ArrayList<>();
            boolean addedDefaultBaby = false;
            User user = SelvoNexMedical.getInstance().getUser_2();
            if (user != null)
                babies = user.getMedicalBabies();

            if (babies.size() == 0) {
                addedDefaultBaby = true;
                Baby baby = Baby.getDefaultBaby();
                babies.add(baby);
            }

            listener.includeBabies(babies, addedDefaultBaby);
            babiesFinished = true;
            // Babies load synchronously, so this call ends the refresh only if blog and symptoms
            // have already finished.
            checkRefresh();
        }

        @Override
        public void onBlogPostSuccess(List<LABlogPost> posts) {
            this.posts = posts;
            listener.includeBlog(posts);
            blogFinished = true;
            checkRefresh();
        }

        public interface MedicalHomeVMListener{
            void includeBlog(List<LABlogPost> posts);
            void includeCase(LACase medicalCase);
            void includeSymptoms(List<LASymptom> symptoms);
            void includeBabies(List<Baby> babies, boolean addedDefaultBaby);
            void getSymptomsFailed();
            void endRefresh();
        }

        public interface  MedicalSplashVMListener {
            void includeCase(LACase medicalCase);
        }

        private void initBlogVM(Application application, LifecycleOwner lifecycleOwner) {
            LAMBlogPostVM viewModel = new LAMBlogPostVM(application, lifecycleOwner, this);
            viewModel.getMedicalBlogPosts();
            viewModel.requestPosts();
        }

        private void initSymptoms() {
            List<String> filters = new ArrayList<>();
            filters.add("3");
            SymptomService.getSymptoms(0, SymptomService.getFiltersForRequest(filters), null,  new SymptomService.GetSymptomsCallback() {
                @Override
                public void success(List<LASymptom> symptoms) {
                    listener.includeSymptoms(symptoms);
                    symptomsFinished = true;
                    checkRefresh();
                }

                @Override
                public void failure() {
                    listener.getSymptomsFailed();
                    // A failure still marks symptoms as finished, so the refresh can end even when
                    // the symptoms fail to load.
                    symptomsFinished = true;
                    checkRefresh();
                }
            });
        }

        public void initCase() {
            Call<LACase> call;
            // Registered users fetch the case by their user id; everyone else uses the request
            // without an id.
            if (User.isRegisteredUser()) {
                call = LAMRetrofitSingleton.getInstance().getLAMSelvoNexApi().getCurrentCase(SelvoNexMedical.getInstance().getUser_2().getId());
            } else {
                call = LAMRetrofitSingleton.getInstance().getLAMSelvoNexApi().getCurrentCase();
            }
            call.enqueue(new Callback<LACase>() {
                @Override
                public void onResponse(Call<LACase> call, Response<LACase> response) {
                    LACase lac = response.body();
                    // The case is passed on only when there is no error body, the body is present
                    // and it has no delete date. Otherwise it is dropped without any callback.
                    if (response.errorBody() == null && lac != null && lac.getDeleteDate() == null) {
                        // The home listener takes priority; the splash listener is used only when
                        // no home listener is set.
                        if (listener != null) {
                            listener.includeCase(response.body());
                        } else if (listenerSplash != null) {
                            listenerSplash.includeCase(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<LACase> call, Throwable t) {
                    // A network failure is only logged and no listener is told.
                    Log.e("err", t.getMessage());
                }
            });
        }

        private void checkRefresh() {
            // endRefresh goes to the home listener, so this needs the home constructor.
            if (blogFinished && symptomsFinished && babiesFinished)
                listener.endRefresh();
        }


}
