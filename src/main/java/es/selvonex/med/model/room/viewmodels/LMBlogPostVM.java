/*
 * Loads blog posts for one tag and hands them, after topSecretFilter, to the listener. The tag is
 * chosen by getTag from SelvoNexMedical.isShowingLM(): the medical tag when true, otherwise the
 * generic one, so that choice replaces the setTag calls made just before it.
 */
package es.selvonex.med.model.room.viewmodels;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

public class LMBlogPostVM extends LABlogPostVM {
  public static String TAG_MEDICAL;

  public LMBlogPostVM(LifecycleOwner lifecycleOwner, BlogPostListener listener) {
    super(lifecycleOwner, listener);
    initTag(SelvoNexMedical.getInstance());
  }

  public void getMedicalBlogPosts() {
    setTag(TAG_MEDICAL);
    mRepository.getPostsWithTag(getTag(), MAX_POSTS).observe(lifecycleOwner,
        blogPosts -> listener.onBlogPostSuccess(topSecretFilter(blogPosts)));
  }

  @Override
  public void getBlogPosts() {
    setTag(TAG_MEDICAL);
    mRepository.getPostsWithTag(getTag(), MAX_POSTS).observe(lifecycleOwner,
        blogPosts -> listener.onBlogPostSuccess(topSecretFilter(blogPosts)));
  }

  @Override
  protected String getTag() {
    if (SelvoNexMedical.isShowingLM()) {
      setTag(TAG_MEDICAL);
    } else {
      setTag(TAG_MOTHER);
    }
    return tag;
  }

  /**
   * Fills both static tags from string resources. It must run before getTag, which reads them,
   * which is why the constructor calls it right after super.
   */
  protected void initTag(Application application) {
    TAG_MOTHER = application.getResources().getString(R.string.blog_tag_generic);
    TAG_MEDICAL = application.getResources().getString(R.string.tag_blog_medical);
    tag = getTag();
  }
}
