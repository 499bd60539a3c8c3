/*
 * View model for the medical home screen, gathering symptoms, babies, blog posts and the current
 * case; for the splash screen it fetches only the case. The home constructor starts the blog
 * request and then the symptom, baby and case loads. Symptoms, babies and blog each set a finished
 * flag on completion, and checkRefresh calls endRefresh once all three are true. The case request
 * is independent of those flags and goes to whichever listener is set. The splash constructor
 * starts nothing, so initCase must be called to get a result.
 */
package es.selvonex.med.model.room.superviewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.selvonex.model.room.viewmodel.LASymptomVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.model.room.entities.lmcase.LMCase;
import es.selvonex.med.model.room.viewmodels.LMBlogPostVM;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LMHomeSVM  extends AndroidViewModel
                                implements
                                        LASymptomVM.SymptomListener, LABlogPostVM.BlogPostListener {

    private boolean initLoading;
    private LifecycleOwner lifecycleOwner;
    private Context context;
    private List<LABlogPost> posts;
    //Callbacks
    private boolean symptomsFinished;
    private boolean babiesFinished;
    private boolean blogFinished;
    private MedicalHomeVMListener listener;
    private MedicalSplashVMListener listenerSplash;

    public LMHomeSVM(Context applicationContext, LifecycleOwner lifecycleOwner, MedicalHomeVMListener listener) {

        // The AndroidViewModel is backed by the SelvoNexMedical instance, not by the context
        // passed in.
        super(SelvoNexMedical.getInstance());

        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.context = applicationContext;
        this.initLoading = true;

        // The blog request is started before initViews. Because initBabies completes
        // synchronously, the three flags can finish in any order, and checkRefresh waits for the
        // last.
        initBlogVM(lifecycleOwner);
        initViews();
    }

    public LMHomeSVM(Context applicationContext, LifecycleOwner lifecycleOwner, MedicalSplashVMListener listener) {

        super(SelvoNexMedical.getInstance());

        this.lifecycleOwner = lifecycleOwner;
        this.listenerSplash = listener;
        this.context = applicationContext;
    }

    public void initViews(){
        initSymptoms();

        initBabies();

        initCase();
    }

    public void initBabies(){
        User user = SelvoNexMedical.getInstance().getUser_2();
        boolean isDefaultBaby = false;
        List<Baby> medicalBabies = new ArrayList<>();

        // With no user the list stays empty and falls through to the default baby below.
        if(user != null)
            medicalBabies = user.getMedicalBabies();

        // An empty list is replaced by one default baby, and isDefaultBaby tells the listener it
        // is not a real one.
        if(medicalBabies.size() == 0){
            isDefaultBaby = true;
            Baby baby = Baby.getDefaultBaby();
            medicalBabies.add(baby);
        }

        listener.includeBabies(medicalBabies, isDefaultBaby);
        babiesFinished = true;
        checkRefresh();
    }

    private void initBlogVM(LifecycleOwner lifecycleOwner) {
        LMBlogPostVM blogPostVM = new LMBlogPostVM(lifecycleOwner, this);
        blogPostVM.getMedicalBlogPosts();

        blogPostVM.requestPosts();
    }

    private void initSymptoms() {
        List<String> languages = new ArrayList<>();
        languages.add("3");
        // Results arrive through the callback below; this instance is also passed as the
        // LASymptomVM listener.
        SymptomController.getSymptoms(context, 0, SymptomController.getFiltersForRequest(languages), null,
                new LASymptomVM(lifecycleOwner, this), new SymptomController.GetSymptomsCallback() {
                    @Override
                    public void success(List<LASymptom> symptoms) {

                        listener.includeSymptoms(symptoms);
                        symptomsFinished = true;
                        checkRefresh();
                    }

                    @Override
                    public void failure() {
                        listener.getSymptomsFailed();
                        // A failure also counts as finished, so the refresh still ends when
                        // symptoms cannot be loaded.
                        symptomsFinished = true;
                        checkRefresh();
                    }
                });
    }

    public void initCase(){
        Call<LMCase> call;
        // Registered users ask for the case by their user id; other users call the endpoint
        // without an id.
        if(UserController.isRegisteredUser()){
            call = (LMRetrofitSingleton.getInstance().getLMSelvoNexApi()).getCurrentCase(SelvoNexMedical.getInstance().getUser_2().getId());

        }else{
            call = (LMRetrofitSingleton.getInstance().getLMSelvoNexApi()).getCurrentCase();
        }
        call.enqueue(new Callback<LMCase>() {
            @Override
            public void onResponse(Call<LMCase> call, Response<LMCase> response) {
                // A case is passed on only when the body is non-null, the response has no error
                // body and no delete date is set; otherwise nothing is reported.
                if (response.errorBody() == null && response.body() != null && response.body().getDeleteDate() == null) {
                    // The home listener takes precedence. The splash listener is used only when
                    // the home listener is null, as it is after the splash constructor.
                    if (listener != null){
                        listener.includeCase(response.body());
                    }
                    else if (listenerSplash != null) {
                        listenerSplash.includeCase(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<LMCase> call, Throwable t) {
                // Failures are only logged, and neither listener hears of them; String.valueOf
                // keeps a null message from breaking the log call.
                Log.e("err", String.valueOf(t.getMessage()));
            }
        });
    }

    private void checkRefresh(){
        // The case request takes no part in this check.
        if(blogFinished && symptomsFinished && babiesFinished){
            listener.endRefresh();
        }
    }

    /* Interfaces */
    @Override
    public void onBlogPostSuccess(List<LABlogPost> posts) {
        // The posts are kept in a field as well as handed to the listener.
        this.posts = posts;
        listener.includeBlog(posts);
        blogFinished = true;
        checkRefresh();
    }

    @Override
    public void onGetSymptomWithID(LASymptom symptom) {
    }

    @Override
    public void onGetSymptomsSuccess(ArrayList<LASymptom> symptoms) {
        // Unlike the callback path, this sets the flag without calling checkRefresh, so this path
        // alone never ends the refresh.
        listener.includeSymptoms(symptoms);
        symptomsFinished = true;
    }

    public interface MedicalHomeVMListener {
        void includeCase(LMCase medCase);

        void includeBabies(List<Baby> babies, boolean defaultBaby);

        void includeSymptoms(List<LASymptom> sympt);

        void getSymptomsFailed();

        void includeBlog(List<LABlogPost> blog);

        void endRefresh();

    }

    public interface MedicalSplashVMListener {
        void includeCase(LMCase medCase);

    }
}
