/*
 * Binds the contact-us form layout: two text inputs, a message container, two text views and an
 * included toolbar that gets its own nested binding. inflate creates the tree from
 * R.layout.fragment_contact_us and calls bind. bind checks each required id in turn and throws a
 * NullPointerException naming the first one that is absent. When all are found, it builds the
 * holder through the private constructor.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 *
 * Esta clase se encarga del enlace de vistas después de que la vista se haya inflado
 *
 * La clase {@code FragmentContactUsBinding} se utiliza para enlazar e inicializar
 * las vistas de un diseño XML específico con una instancia de esta clase.
 *
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactUsEtMsg;

  @NonNull
  public final EditText contactUsEtSubject;

  @NonNull
  public final LinearLayout contactUsLytMsg;

  @NonNull
  public final TextView contactUsTvSend;

  @NonNull
  public final TextView contactUsTvTitle;

  /**
   * Nested binding for the included toolbar layout, giving typed access to the views inside it
   * rather than only to the toolbar's root view.
   */
  @NonNull
  public final ToolbarNoElevationBinding toolbar;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull EditText contactUsEtMsg,
      @NonNull EditText contactUsEtSubject, @NonNull LinearLayout contactUsLytMsg,
      @NonNull TextView contactUsTvSend, @NonNull TextView contactUsTvTitle,
      @NonNull ToolbarNoElevationBinding toolbar) {
    this.rootView = rootView;
    this.contactUsEtMsg = contactUsEtMsg;
    this.contactUsEtSubject = contactUsEtSubject;
    this.contactUsLytMsg = contactUsLytMsg;
    this.contactUsTvSend = contactUsTvSend;
    this.contactUsTvTitle = contactUsTvTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because parent only supplies layout parameters. Attaching
    // is done below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view to report its id.
    int id;
    // Each lookup stores its id before trying it, so a break leaves id set to the first view that
    // was not found.
    missingId: {
      id = R.id.contact_us_et_msg;
      EditText contactUsEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEtMsg == null) {
        break missingId;
      }

      id = R.id.contact_us_et_subject;
      EditText contactUsEtSubject = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEtSubject == null) {
        break missingId;
      }

      id = R.id.contact_us_lyt_msg;
      LinearLayout contactUsLytMsg = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLytMsg == null) {
        break missingId;
      }

      id = R.id.contact_us_tv_send;
      TextView contactUsTvSend = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvSend == null) {
        break missingId;
      }

      id = R.id.contact_us_tv_title;
      TextView contactUsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; the typed views inside
      // it are reached through the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNoElevationBinding binding_toolbar = ToolbarNoElevationBinding.bind(toolbar);

      return new FragmentContactUsBinding((LinearLayout) rootView, contactUsEtMsg,
          contactUsEtSubject, contactUsLytMsg, contactUsTvSend, contactUsTvTitle, binding_toolbar);
    }
    // Resolves the numeric id to its resource name, so the error message names the absent view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
