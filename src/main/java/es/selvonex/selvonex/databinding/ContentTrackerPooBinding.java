/*
 * Wraps an inflated content_tracker_poo layout whose ConstraintLayout root is also exposed as
 * contentFeed. Besides a NestedScrollView and a Button, six children are not kept as views. Each
 * is passed to its own binding class, and the wrapper it returns becomes the field, so callers
 * reach those sections' views through the nested bindings. bind interleaves each lookup with its
 * nested bind and the root cast, and constructs the instance only when every step succeeds.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} layouts
 */
public final class ContentTrackerPooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView babyEditScrollview;

  /**
   * Nested binding built from the child with ID bebe; color, notes, sizePoo, texturePoo and time
   * follow the same pattern with their own IDs.
   */
  @NonNull
  public final SectionTrackerListitemBabyTitleBinding bebe;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final SectionTrackerPooColorBinding color;

  /**
   * Same object as rootView, taken by a cast inside bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentFeed;

  @NonNull
  public final SectionTrackerPooNotesBinding notes;

  @NonNull
  public final SectionTrackerPooSizeBinding sizePoo;

  @NonNull
  public final SectionTrackerPooTextureBinding texturePoo;

  @NonNull
  public final SectionTrackerPooTimeBinding time;

  private ContentTrackerPooBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView babyEditScrollview, @NonNull SectionTrackerListitemBabyTitleBinding bebe,
      @NonNull Button btnSend, @NonNull SectionTrackerPooColorBinding color,
      @NonNull ConstraintLayout contentFeed, @NonNull SectionTrackerPooNotesBinding notes,
      @NonNull SectionTrackerPooSizeBinding sizePoo,
      @NonNull SectionTrackerPooTextureBinding texturePoo,
      @NonNull SectionTrackerPooTimeBinding time) {
    this.rootView = rootView;
    this.babyEditScrollview = babyEditScrollview;
    this.bebe = bebe;
    this.btnSend = btnSend;
    this.color = color;
    this.contentFeed = contentFeed;
    this.notes = notes;
    this.sizePoo = sizePoo;
    this.texturePoo = texturePoo;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTrackerPooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTrackerPooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root reaches bind; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_tracker_poo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTrackerPooBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      NestedScrollView babyEditScrollview = ViewBindings.findChildViewById(rootView, R.id.baby_edit_scrollview);
      if (babyEditScrollview == null) {
        id = R.id.baby_edit_scrollview;
        break missingId;
      }

      // Looked up as a plain View, and only the nested binding made from it is kept.
      View bebe = ViewBindings.findChildViewById(rootView, R.id.bebe);
      if (bebe == null) {
        id = R.id.bebe;
        break missingId;
      }
      // Called right after the lookup, so an exception from
      // SectionTrackerListitemBabyTitleBinding.bind propagates before btn_send or any later ID is
      // checked.
      SectionTrackerListitemBabyTitleBinding binding_bebe = SectionTrackerListitemBabyTitleBinding.bind(bebe);

      Button btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        id = R.id.btn_send;
        break missingId;
      }

      View color = ViewBindings.findChildViewById(rootView, R.id.color);
      if (color == null) {
        id = R.id.color;
        break missingId;
      }
      SectionTrackerPooColorBinding binding_color = SectionTrackerPooColorBinding.bind(color);

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only after baby_edit_scrollview, bebe, btn_send and color were found
      // and bound.
      ConstraintLayout contentFeed = (ConstraintLayout) rootView;

      View notes = ViewBindings.findChildViewById(rootView, R.id.notes);
      if (notes == null) {
        id = R.id.notes;
        break missingId;
      }
      SectionTrackerPooNotesBinding binding_notes = SectionTrackerPooNotesBinding.bind(notes);

      View sizePoo = ViewBindings.findChildViewById(rootView, R.id.size_poo);
      if (sizePoo == null) {
        id = R.id.size_poo;
        break missingId;
      }
      SectionTrackerPooSizeBinding binding_sizePoo = SectionTrackerPooSizeBinding.bind(sizePoo);

      View texturePoo = ViewBindings.findChildViewById(rootView, R.id.texture_poo);
      if (texturePoo == null) {
        id = R.id.texture_poo;
        break missingId;
      }
      SectionTrackerPooTextureBinding binding_texturePoo = SectionTrackerPooTextureBinding.bind(texturePoo);

      View time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      SectionTrackerPooTimeBinding binding_time = SectionTrackerPooTimeBinding.bind(time);

      // contentFeed and the first argument are the same root, so getRoot and contentFeed return
      // one object.
      return new ContentTrackerPooBinding((ConstraintLayout) rootView, babyEditScrollview,
          binding_bebe, btnSend, binding_color, contentFeed, binding_notes, binding_sizePoo,
          binding_texturePoo, binding_time);
    }
    // For example, with notes missing and the earlier checks passed, the message ends with a name
    // of the form package:id/notes, and size_poo, texture_poo and time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
