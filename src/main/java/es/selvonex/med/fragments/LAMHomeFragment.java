/*
 * Specializes the shared home screen for the medical app by building its own super-view-models in
 * onCreate, hiding the section card, and sending taps on themes, tests, featured items, blog posts
 * and search submissions to this app's activities. Every route except blog posts first passes
 * LAMNavigationUtils.isMedicalUserRegistered, and when that check fails the tap goes no further in
 * this class. Theme taps record a path in PathTrackerSingleton and send metrics before handing the
 * theme to ThemeToQuestionSVM. goToQuestion fulfils the ThemeToQuestionListener role by delegating
 * to LAMNavigationUtils.
 */
package es.selvonex.med.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.fragments.home.HomeFragment;
import es.selvonex.selvonex.fragments.home.TestFragment;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.superviewmodel.HomeSVM;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.R;
import es.selvonex.med.activities.blog.LAMBlogListActivity;
import es.selvonex.med.activities.blog.LAMBlogPostActivity;
import es.selvonex.med.activities.mothersApp.LAMQuestionsTestActivity;
import es.selvonex.med.activities.mothersApp.LAMSearchResultActivity;
import es.selvonex.med.activities.mothersApp.LAMThemeListActivity;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LAMHomeFragment extends HomeFragment implements ThemeToQuestionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both super-view-models are assigned after super.onCreate returns, so these instances are
        // the ones held from then on; each constructor receives this fragment twice, in whatever
        // roles it defines.
        homeSVM = new HomeSVM(getActivity().getApplication(), this, this);
        themeToQuestionSVM = new ThemeToQuestionSVM(getActivity().getApplication(), this, this);
    }

    @Override
    protected void onClickTests(LATest test) {
        // The metric is sent before the registration check, so it is recorded even when the test
        // is not opened.
        MetricUploader.sendMetric(Metrics.Menu_Test);

        if (LAMNavigationUtils.isMedicalUserRegistered(getActivity())) {
            selectedTest(test);
        }
    }

    @Override
    protected void setSectionCard() {
        // The section card is always hidden in this app instead of being filled.
        section.setVisibility(View.GONE);
    }

    @Override
    protected void onClickTheme(LATheme theme) {
        if (LAMNavigationUtils.isMedicalUserRegistered(getActivity())) {
            LAScope scope = theme.getScope();

            // The path key is the scope's back ID turned into a string. Two metrics follow:
            // Consulta_INI with the scope name as origin, and one named by the scope name plus
            // "_INI", so a scope named "Sleep" yields "Sleep_INI".
            PathTrackerSingleton.getInstance().setPath(String.valueOf(scope.getBackID()), scope);
            MetricUploader.sendMetricWithOrigin(Metrics.Consulta_INI, scope.getLocalizedName());
            MetricUploader.sendMetric(scope.getLocalizedName()+"_INI");

            themeToQuestionSVM.onClickTheme(theme);
        }
    }

    @Override
    protected void onClickBlogPost(LABlogPost item) {
        // Blog posts open without a registration check; the receiving activity must read these
        // exact extra keys, including "BLOG_AUTOR" as spelled.
        Intent intent = new Intent(getContext(), LAMBlogPostActivity.class);
        intent.putExtra("BLOG_WEBVIEW", item.getContent());
        intent.putExtra("BLOG_TITLE", item.getTitle());
        intent.putExtra("BLOG_AUTOR", item.getAuthorName());
        intent.putExtra("BLOG_LINK", item.getLink());
        intent.putExtra("BLOG_IMAGE", item.getImageURL());
        intent.putExtra("BLOG_TAGS_ID", item.getPostTags());
        startActivity(intent);
    }

    @Override
    public void onClickScopeItem(Object scope, Object item) {
        // Blog posts always open directly. Any other item needs a registered user and is then
        // routed by the scope check first, so an item under an LAScope scope must be an LATheme or
        // the cast fails; tests and featured items are reached only when the scope is not an
        // LAScope. onClickTheme and onClickTests repeat the registration check.
        boolean isBlogPost = item instanceof LABlogPost;

        if (!isBlogPost && LAMNavigationUtils.isMedicalUserRegistered(getActivity())) {
            if (scope instanceof LAScope) {
                onClickTheme((LATheme) item);
            } else if (item instanceof LATest) {
                onClickTests((LATest) item);
            } else if (item instanceof FeaturedItem) {
                onClickFeaturedItem((FeaturedItem) item);
            }
        }
        else if (isBlogPost) {
            onClickBlogPost((LABlogPost) item);
        }
    }

    @Override
    protected void setSearchListeners() {
        // Returning false from onQueryTextSubmit lets SearchView also run its default submit
        // action; typing changes are ignored.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (LAMNavigationUtils.isMedicalUserRegistered(getActivity())) {
                    Intent intent = new Intent(getActivity(), LAMSearchResultActivity.class);
                    intent.putExtra("query", s);
                    getActivity().startActivity(intent);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Returning false keeps SearchView's own close behaviour after the search area is hidden.
        search.setOnCloseListener(() -> {
            setSearchVisibility(false);
            return false;
        });

        // Tapping the search container reveals the search view.
        lytSearch.setOnClickListener(view -> setSearchVisibility(true));
    }

    @Override
    protected void selectedTest(LATest test) {
        // The test's code is the path key.
        PathTrackerSingleton.getInstance().setPath(test.getCode(), test);

        Intent intent = new Intent(getActivity(), LAMQuestionsTestActivity.class);
        intent.putExtra("TEST", test);

        // Only "letras" tests get an empty answer map under "MAP"; the null check comes first so
        // equals is never called on null, and other tests get no MAP extra.
        if (test.getTypePunctuation() != null && test.getTypePunctuation().equals("letras")) {
            Map<Integer, Boolean> mapAnswer = new HashMap<>();
            intent.putExtra("MAP", (Serializable) mapAnswer);
        }
        MetricUploader.sendMetricWithOrigin(Metrics.Test_INI, test.getLocalizedName());

        startActivity(intent);
    }

    @Override
    protected void initDailyVideo() {
        // TENGO QUE HACER ESTO, SINO SALTA EL INITDAILYVIDEO DE HOMEFRAGMENT
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean show_answers) {
        // Satisfies ThemeToQuestionListener by handing the question and the show-answers flag to
        // the shared navigation helper.
        LAMNavigationUtils.goToQuestion(getActivity(), question, show_answers);
    }

    @Override
    public void setDailyVideo() {
        // TENGO QUE HACER ESTO, SINO SALTA EL FUNCIONAVACIO DEL HOMEFRAGMENT
    }

    @Override
    public void initAgeas() {
        // TENGO QUE HACER ESTO, SINO SALTA EL FUNCIONAVACIO DEL HOMEFRAGMENT
    }

    @Override
    public void setUserValidator() {
        // TENGO QUE HACER ESTO, SINO SALTA EL FUNCIONAVACIO DEL HOMEFRAGMENT
    }

    @Override
    public void onClickAll(Object scope, List<Object> items) {
        // An empty list does nothing, and the type of the first element picks the destination for
        // the whole list. Themes open LAMThemeListActivity, which needs the scope to be an LAScope
        // and the runtime list to be Serializable or the casts fail. Tests add a TestFragment over
        // R.id.container tagged "Tests" without a back stack entry. Blog posts open the blog list
        // with no extras.
        if (items.size() > 0) {
            if (items.get(0) instanceof LATheme) {
                Intent intent;

                intent = new Intent(getActivity(), LAMThemeListActivity.class);
                intent.putExtra("SCOPE", (LAScope) scope);
                intent.putExtra("ITEMS", (Serializable) items);
                getActivity().startActivity(intent);
            } else if (items.get(0) instanceof LATest) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment fragment = new TestFragment(scope, items, this);
                fragmentTransaction.add(R.id.container, fragment, "Tests");
                fragmentTransaction.commit();
            } else if (items.get(0) instanceof LABlogPost) {
                Intent intent;
                intent = new Intent(getActivity(), LAMBlogListActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }


}
