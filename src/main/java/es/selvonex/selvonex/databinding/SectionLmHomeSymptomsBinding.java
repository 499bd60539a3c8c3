/*
 * Binds the views of the section_lm_home_symptoms layout to typed final fields: a RecyclerView, a
 * title LinearLayout, and lmHomeSymptomsLyt, which is the root LinearLayout itself. inflate builds
 * the tree and passes it to bind. bind throws a NullPointerException naming the id of the first
 * required child it cannot find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmHomeSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lmHomeSymptomsList;

  @NonNull
  public final LinearLayout lmHomeSymptomsLyt;

  @NonNull
  public final LinearLayout lmHomeSymptomsLytTitle;

  private SectionLmHomeSymptomsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lmHomeSymptomsList, @NonNull LinearLayout lmHomeSymptomsLyt,
      @NonNull LinearLayout lmHomeSymptomsLytTitle) {
    this.rootView = rootView;
    this.lmHomeSymptomsList = lmHomeSymptomsList;
    this.lmHomeSymptomsLyt = lmHomeSymptomsLyt;
    this.lmHomeSymptomsLytTitle = lmHomeSymptomsLytTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmHomeSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmHomeSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_lm_home_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmHomeSymptomsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // If the list is missing, the block is left before the title is searched, so the error names
    // lm_home_symptoms_list even when both views are absent.
    missingId: {
      id = R.id.lm_home_symptoms_list;
      RecyclerView lmHomeSymptomsList = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeSymptomsList == null) {
        break missingId;
      }

      // This is the same object as rootView. It is taken by cast because findChildViewById
      // searches only the root's descendants, not the root.
      LinearLayout lmHomeSymptomsLyt = (LinearLayout) rootView;

      id = R.id.lm_home_symptoms_lyt_title;
      LinearLayout lmHomeSymptomsLytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeSymptomsLytTitle == null) {
        break missingId;
      }

      return new SectionLmHomeSymptomsBinding((LinearLayout) rootView, lmHomeSymptomsList,
          lmHomeSymptomsLyt, lmHomeSymptomsLytTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
