/*
 * Loads the home screen sections in a fixed chain. Scopes are requested when the object is built.
 * Their arrival creates the tests viewmodel and requests the themes, and the themes' arrival
 * requests the blog posts. Each result is stored and pushed to the HomeVMListener, with themes and
 * tests reduced to those that have a localized name. A challenge flag read once from Firebase
 * Remote Config is exposed as LiveData.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.selvonex.model.room.viewmodel.LAScopeVM;
import es.selvonex.selvonex.model.room.viewmodel.LATestVM;
import es.selvonex.selvonex.model.room.viewmodel.LAThemeVM;

import java.util.ArrayList;
import java.util.List;

public class HomeSVM extends AndroidViewModel implements
        LAScopeVM.ScopeListener,
        LAThemeVM.ThemesListener,
        LABlogPostVM.BlogPostListener,
        LATestVM.TestsListener {

    private HomeVMListener listener;
    private LifecycleOwner lifecycleOwner;

    private final MutableLiveData<Boolean> isThereAnyChallenge = new MutableLiveData<>(false);

    private List<LAScope> scopes;
    private List<LATheme> themes;
    private List<LABlogPost> posts;
    private List<LATest> tests;

    public interface HomeVMListener {
        void includeScopes(List<LAScope> scopes);

        void includeThemes(List<LATheme> themes);

        void includeBlog(List<LABlogPost> posts);

        void includeTests(List<LATest> tests);
    }

    public HomeSVM(LifecycleOwner lifecycleOwner, HomeVMListener listener) {
        super(SelvoNex.getInstance());
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;

        // Read once at construction, so a later change to the remote config value is not picked up
        // by this instance.
        boolean isChallengeActive = SelvoNex.getFirebaseRemoteConfig().getBoolean("SMLM_CHALLENGE_shown");
        isThereAnyChallenge.setValue(isChallengeActive);

        LAScopeVM scopeVM = new LAScopeVM(lifecycleOwner, this);
        scopeVM.getAll();
    }

    public LiveData<Boolean> getIsThereAnyChallenge() {
        return isThereAnyChallenge;
    }

    @Override
    public void onGetScopesSuccess(List<LAScope> scopes) {
        this.scopes = scopes;
        listener.includeScopes(scopes);

        // No request is made on the tests viewmodel here; tests reach onTestsSuccess through the
        // listener it is given.
        new LATestVM(lifecycleOwner, this);
        LAThemeVM themeVM = new LAThemeVM(lifecycleOwner, this);
        themeVM.getAll();
    }

    @Override
    public void onGetThemesSuccess(List<LATheme> themes) {
        getLocalizedThemes(themes);
        listener.includeThemes(this.themes);
        // The blog is requested only after the themes have arrived, so it loads last.
        initBlogVM(lifecycleOwner);
    }

    /**
     * Appends to this.themes, which is created only once, so a second delivery adds to the earlier
     * themes instead of replacing them. Names "A", "" and null keep only the "A" theme.
     */
    protected void getLocalizedThemes(List<LATheme> themes) {
        if (this.themes == null) {
            this.themes = new ArrayList<>();
        }
        for (LATheme scope : themes) {
            if (scope.getLocalizedName() != null && !scope.getLocalizedName().isEmpty()) {
                this.themes.add(scope);
            }
        }
    }

    private void initBlogVM(LifecycleOwner lifecycleOwner) {
        LABlogPostVM blogPostVM = new LABlogPostVM(lifecycleOwner, this);
        blogPostVM.requestPosts();
    }

    @Override
    public void onBlogPostSuccess(List<LABlogPost> posts) {
        this.posts = posts;
        listener.includeBlog(posts);
    }

    @Override
    public void onTestsSuccess(List<LATest> laTests) {
        listener.includeTests(getLocalizedTests(laTests));
    }

    /**
     * Unlike the themes, the list is rebuilt on each call, so only the latest tests with a
     * non-empty localized name are kept.
     */
    protected List<LATest> getLocalizedTests(List<LATest> laTests) {
        tests = new ArrayList<>();
        for (LATest test : laTests) {
            if (test.getLocalizedName() != null && !test.getLocalizedName().isEmpty()) {
                tests.add(test);
            }
        }
        return tests;
    }
}
