/*
 * Binds the home screen layout, whose root is a ConstraintLayout, to typed references. These are a
 * floating action button, a card container, a RecyclerView, a SwipeRefreshLayout and five included
 * sections, each with its own nested binding. inflate creates the tree from R.layout.fragment_home
 * and calls bind. bind looks up every required id in a fixed order and wraps each included
 * section's root in its binding class as soon as it is found. It throws a NullPointerException
 * naming the first id it cannot find, and builds the holder only when all lookups succeed.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;

/**
 *
 * Esta clase se encarga del enlace de vistas después de que la vista se haya inflado
 *
 * La clase {@code FragmentHomeBinding} se utiliza para enlazar e inicializar
 * las vistas de un diseño XML específico con una instancia de esta clase.
 *
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout when building the
   * holder, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingChallengeButton;

  @NonNull
  public final LinearLayout homeCardsLyt;

  /**
   * This and the other binding-typed fields wrap included layouts. Their inner views are reached
   * through these nested objects rather than through fields of this class.
   */
  @NonNull
  public final SectionListCarouselBinding homeListCarousel;

  @NonNull
  public final SectionListFeaturedCardsBinding homeListFeaturedCards;

  @NonNull
  public final SectionHomeForYouBinding homeListForYou;

  @NonNull
  public final RecyclerView homeListView;

  @NonNull
  public final SectionReferralComponentBinding lytInviteCard;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ActivityMainToolbarBinding toolbarContainer;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingChallengeButton, @NonNull LinearLayout homeCardsLyt,
      @NonNull SectionListCarouselBinding homeListCarousel,
      @NonNull SectionListFeaturedCardsBinding homeListFeaturedCards,
      @NonNull SectionHomeForYouBinding homeListForYou, @NonNull RecyclerView homeListView,
      @NonNull SectionReferralComponentBinding lytInviteCard,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ActivityMainToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.floatingChallengeButton = floatingChallengeButton;
    this.homeCardsLyt = homeCardsLyt;
    this.homeListCarousel = homeListCarousel;
    this.homeListFeaturedCards = homeListFeaturedCards;
    this.homeListForYou = homeListForYou;
    this.homeListView = homeListView;
    this.lytInviteCard = lytInviteCard;
    this.swipeContainer = swipeContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here. Attaching happens below, so bind
    // sees the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view to report its id.
    int id;
    // id is set before each lookup, so on a break it still holds the id of the missing view. Any
    // failure is reported before a holder exists.
    missingId: {
      id = R.id.floating_challenge_button;
      FloatingActionButton floatingChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingChallengeButton == null) {
        break missingId;
      }

      id = R.id.home_cards_lyt;
      LinearLayout homeCardsLyt = ViewBindings.findChildViewById(rootView, id);
      if (homeCardsLyt == null) {
        break missingId;
      }

      id = R.id.home_list_carousel;
      View homeListCarousel = ViewBindings.findChildViewById(rootView, id);
      if (homeListCarousel == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, so it is created before the
      // remaining ids are checked.
      SectionListCarouselBinding binding_homeListCarousel = SectionListCarouselBinding.bind(homeListCarousel);

      id = R.id.home_list_featured_cards;
      View homeListFeaturedCards = ViewBindings.findChildViewById(rootView, id);
      if (homeListFeaturedCards == null) {
        break missingId;
      }
      SectionListFeaturedCardsBinding binding_homeListFeaturedCards = SectionListFeaturedCardsBinding.bind(homeListFeaturedCards);

      id = R.id.home_list_for_you;
      View homeListForYou = ViewBindings.findChildViewById(rootView, id);
      if (homeListForYou == null) {
        break missingId;
      }
      SectionHomeForYouBinding binding_homeListForYou = SectionHomeForYouBinding.bind(homeListForYou);

      // Unlike the other ids, this one is in camel case, so R.id.homeListView must match that
      // exact name in the layout.
      id = R.id.homeListView;
      RecyclerView homeListView = ViewBindings.findChildViewById(rootView, id);
      if (homeListView == null) {
        break missingId;
      }

      id = R.id.lyt_invite_card;
      View lytInviteCard = ViewBindings.findChildViewById(rootView, id);
      if (lytInviteCard == null) {
        break missingId;
      }
      SectionReferralComponentBinding binding_lytInviteCard = SectionReferralComponentBinding.bind(lytInviteCard);

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ActivityMainToolbarBinding binding_toolbarContainer = ActivityMainToolbarBinding.bind(toolbarContainer);

      return new FragmentHomeBinding((ConstraintLayout) rootView, floatingChallengeButton,
          homeCardsLyt, binding_homeListCarousel, binding_homeListFeaturedCards,
          binding_homeListForYou, homeListView, binding_lytInviteCard, swipeContainer,
          binding_toolbarContainer);
    }
    // Resolves the numeric id to its full resource name, so the message names the absent view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
