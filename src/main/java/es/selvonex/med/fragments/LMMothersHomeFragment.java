/*
 * Adapts the shared home fragment for the mothers app by hiding the header, cards and for-you
 * sections and by sending taps to this app's own activities. Most navigation to tests, themes and
 * search first checks LMNavigationUtils.isMedicalUserRegistered, while blog posts open without
 * that check. onClickScopeItem picks a handler from the types of the parent and the child.
 * onClickAll picks a destination from the type of the first element in the list. A test is opened
 * by registering it in PathTrackerSingleton and then starting LMQuestionsTestActivity.
 */
package es.selvonex.med.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.home.FeaturedController;
import es.selvonex.selvonex.fragments.home.HomeFragment;
import es.selvonex.selvonex.fragments.home.TestListFragment;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.R;
import es.selvonex.med.activities.blog.LMBlogListActivity;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.mothersApp.LMQuestionsTestActivity;
import es.selvonex.med.activities.mothersApp.LMSearchResultActivity;
import es.selvonex.med.activities.mothersApp.LMThemeListActivity;
import es.selvonex.med.utils.LMNavigationUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class LMMothersHomeFragment extends HomeFragment implements ThemeToQuestionListener {


    /**
     * The Menu_Test metric is sent before the registration check, so taps by users who are not
     * registered are counted too.
     */
    @Override
    protected void onClickTests(LATest test) {
        MetricUploader.sendMetric("Menu_Test");
        if (LMNavigationUtils.isMedicalUserRegistered(getActivity()))
            selectedTest(test);
    }
    @Override
    protected void setAdeslas(Toolbar toolbar) {
        adeslasHeaderSection.setVisibility(View.GONE);
    }

    @Override
    protected void initCards() {
        cardsLyt.setVisibility(View.GONE);
    }

    /**
     * Left empty on purpose, so the parent's medical-user validation never runs in this app.
     */
    @Override
    public void setUserValidator() {
        // No hay Usuario Medico
    }


    /**
     * Only registered users get the theme's scope request; unregistered taps do nothing in this
     * method.
     */
    @Override
    protected void onClickTheme(LATheme theme) {
        if (LMNavigationUtils.isMedicalUserRegistered(getActivity()))
            themeToQuestionSVM.getScopeForTheme(theme);
    }

    /**
     * Copies each blog post field into its own intent extra, so LMBlogPostActivity reads these
     * same BLOG_* keys rather than a serialized post.
     */
    @Override
    protected void onClickBlogPost(LABlogPost theme) {
        Intent blogPost = new Intent(getContext(), LMBlogPostActivity.class);
        blogPost.putExtra("BLOG_WEBVIEW", theme.getContent());
        blogPost.putExtra("BLOG_TITLE",theme.getTitle());
        blogPost.putExtra("BLOG_AUTOR",theme.getAuthorName());
        blogPost.putExtra("BLOG_LINK",theme.getLink());
        blogPost.putExtra("BLOG_IMAGE",theme.getImageURL());
        blogPost.putExtra("BLOG_TAGS_ID",theme.getPostTags());
        startActivity(blogPost);
    }

    /**
     * Blog posts open for anyone; any other child needs registration. An LAScope parent is checked
     * before the child's type, so under a scope the child goes to onClickTheme, even if it is a
     * test. Other parents dispatch on the child: a test or a featured item. onClickTheme and
     * onClickTests check registration again.
     */
    @Override
    public void onClickScopeItem(Object parent, Object child) {
        if (child instanceof LABlogPost || LMNavigationUtils.isMedicalUserRegistered(getActivity())){
            if (child instanceof LABlogPost) {
                onClickBlogPost((LABlogPost)child);
            } else {
                if(parent instanceof LAScope){
                    onClickTheme((LATheme) child);
                }else if(child instanceof LATest){
                    onClickTests((LATest) child);
                } else if (child instanceof FeaturedItem) {
                    FeaturedController.onClickFeaturedItem(getActivity(), (FeaturedItem)child);
                }
            }
        }
    }

    @Override
    protected void setSearchListeners() {
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Search results open only for registered users. Returning false leaves the query
                // submit to SearchView's default handling.
                if (LMNavigationUtils.isMedicalUserRegistered(getActivity())){
                    Intent intent = new Intent(getActivity(), LMSearchResultActivity.class);
                    intent.putExtra("query",query);
                    getActivity().startActivity(intent);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing the search view hides the search area, and tapping lytSearch shows it again.
        search.setOnCloseListener(() -> {
            setSearchVisibility(false);
            return false;
        });

        lytSearch.setOnClickListener(view -> setSearchVisibility(true));

    }

    /**
     * The test is stored in PathTrackerSingleton under its id before the activity starts. Tests
     * scored with "letras" also get an empty String-to-Double map under MAP.
     */
    @Override
    protected void selectedTest(LATest test) {
        PathTrackerSingleton.getInstance().setPath(test.getId().toString(), test);
        Intent it = new Intent(getActivity(), LMQuestionsTestActivity.class);
        it.putExtra("TEST", test);
        if (test.getTypePunctuation() != null && test.getTypePunctuation().equals("letras"))
            it.putExtra("MAP", new HashMap<String, Double>());
        MetricUploader.sendMetricWithOrigin("Test_INI", test.getLocalizedName());
        startActivity(it);
    }

    /**
     * The for-you layout is hidden again on every resume, and any loading indicator shown by the
     * parent is dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        lytForYou.setVisibility(View.GONE);
        dismissLoading();
    }

    /**
     * Overrides the parent's onViewCreated with an empty body and no super call, so none of the
     * parent's view setup from that callback runs here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void resetScreenViews() {
        setGeneralItems();
    }

    @Override
    protected void initForYou() {
        lytForYou.setVisibility(View.GONE);
    }
    @Override
    public void goToQuestion(LAQuestion question, boolean hasFoundChild) {
        LMNavigationUtils.goToQuestion(getActivity(), question, hasFoundChild);
    }

    /**
     * The type of the first item decides the destination: themes go to LMThemeListActivity, tests
     * go to a TestListFragment added into R.id.container on the back stack, and blog posts go to
     * LMBlogListActivity. An empty list does nothing.
     */
    @Override
    public void onClickAll(Object scope, List<Object> list) {
        if (list.size() > 0){
            if (list.get(0) instanceof LATheme) {
                Intent intent = new Intent(getActivity(), LMThemeListActivity.class);
                intent.putExtra("SCOPE", (LAScope) scope);
                intent.putExtra("ITEMS", (Serializable) list);
                getActivity().startActivity(intent);
            } else if (list.get(0) instanceof LATest) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Because this fragment is passed in as the listener, taps inside the test list
                // come back to this class's handlers.
                TestListFragment testListFragment =  new TestListFragment(scope, list, this);
                ft.add(R.id.container, testListFragment, "Tests");
                ft.addToBackStack(null);
                ft.commit();
            } else if (list.get(0) instanceof LABlogPost) {
                Intent intent = new Intent(getActivity(), LMBlogListActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

}
