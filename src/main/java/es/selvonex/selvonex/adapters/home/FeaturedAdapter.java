/*
 * Shows FeaturedItem cards in a RecyclerView, each with a random blue-toned color, title, image,
 * optional label, button and logo, styled by the item's theme code. A tap sends the item's metric,
 * tagged with code as origin when code is set, and starts the activity whose class name the item
 * carries. Card width comes from the display width so two cards fit across, or one fills it when
 * the second constructor saw a one-item list. The first and last cards can get 20 dp of edge
 * padding. Each holder is bound only once, and each position has its own view type.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ThemeUtils;

import java.util.List;

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.ViewHolder> implements LASmoochDelegateSingleton.SmoochListenerInterface {

  /**
   * Values of the item's accent-theme code that setTheme handles specially; any other value gets
   * the default styling.
   */
  private static final int ACCENT_THEME = 1;
  private static final int LIGHT_THEME = 2;
  private String from;
  /**
   * When non-null, it is sent as the origin with each card's metric.
   */
  private String code;
  private Activity context;
  /**
   * Set only by the second constructor, and only for exactly one item; it makes the card take the
   * full width.
   */
  private boolean singleItem;
  /**
   * Adapter-wide flags: once true, setEdgePadding adds no more padding on that side, so starting
   * them true turns edge padding off.
   */
  private boolean setStartPadding;
  private boolean setEndPadding;
  private List<FeaturedItem> items;

  /**
   * With this constructor both padding flags start false and singleItem stays false, so the edge
   * padding applies and cards are half width even for one item.
   */
  public FeaturedAdapter(Activity context, List<FeaturedItem> items, String from, String code) {
    this.context = context;
    this.items = items;
    this.from = from;
    this.code = code;
  }

  public FeaturedAdapter(Activity context, List<FeaturedItem> items, boolean setEndPadding, String from, String code) {
    this.context = context;
    this.items = items;
    if (items.size() == 1) {
      singleItem = true;
    }
    this.from = from;
    this.code = code;
    // Passing false sets both flags, which turns off both edge paddings; passing true leaves them
    // false so the first and last cards get padded.
    if (!setEndPadding) {
      this.setEndPadding = true;
      this.setStartPadding = true;
    }
  }

  /** Create ViewHolders as they are needed to fill the list. */
  @Override
  public FeaturedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_card, parent, false);
    return new FeaturedAdapter.ViewHolder(view);
  }

  /** Bind the featured item only the first time a ViewHolder is used. */
  @Override
  public void onBindViewHolder(final FeaturedAdapter.ViewHolder holder, final int position) {
    // holder.item is null only for a new holder, so setup, including the random color and padding,
    // runs once per holder. Since each position has its own view type, a holder never shows a
    // different item.
    if (holder.item == null) {
      holder.item = items.get(position);
      holder.card.setCardBackgroundColor(getRandomBlueColor());
      // setEdgePadding returns the item view whose left margin setDimens subtracts.
      setDimens(holder, setEdgePadding(holder, position));
      setTitle(holder);
      setImage(holder);
      setClick(holder);
      setTheme(holder);
      setButton(holder);
      setLogo(holder);
    }
  }

  private void setLogo(ViewHolder holder) {
    if (holder.item.getLogo() != null) {
      holder.logo.setImageDrawable(holder.item.getLogo());
      holder.logo.setVisibility(View.VISIBLE);
    } else {
      holder.logo.setVisibility(View.GONE);
    }
  }

  private void setButton(ViewHolder holder) {
    if (holder.item.getButtonText() != null && !holder.item.getButtonText().equals("")) {
      holder.button.setText(holder.item.getButtonText());
      holder.button.setVisibility(View.VISIBLE);
    } else {
      holder.button.setVisibility(View.GONE);
    }
  }

  private void setTheme(ViewHolder holder) {
    // Only LIGHT_THEME hides the alpha view and replaces the card background, which drops the
    // random color set in onBindViewHolder; ACCENT_THEME shows the layer and the default hides it.
    switch (holder.item.getAccentTheme()) {
      case ACCENT_THEME:
        holder.layer.setVisibility(View.VISIBLE);
        holder.button.setTextColor(context.getResources().getColor(R.color.colorAccent));
        break;
      case LIGHT_THEME:
        holder.alpha.setVisibility(View.GONE);
        holder.layer.setVisibility(View.GONE);
        holder.label.setTextColor(context.getResources().getColor(R.color.colorTextDark));
        holder.title.setTextColor(context.getResources().getColor(R.color.colorTextDark));
        holder.card.setBackground(AppCompatResources.getDrawable(context, R.drawable.square_rounded_view_white));
        holder.card.setAlpha(0.9f);
        holder.button.setBackground(AppCompatResources.getDrawable(context, R.drawable.square_rounded_view_primary_dark));
        holder.button.setTextColor(context.getResources().getColor(R.color.colorWhite));
        break;
      default:
        holder.layer.setVisibility(View.GONE);
        holder.button.setTextColor(ThemeUtils.fetchCurrentPrimaryColor(context));
        break;
    }

    // The label is set after the theme so LIGHT_THEME's dark text color applies to it; a null or
    // empty label is hidden.
    if (holder.item.getLabel() != null && !holder.item.getLabel().equals("")) {
      holder.label.setVisibility(View.VISIBLE);
      holder.label.setText(holder.item.getLabel());
    } else {
      holder.label.setVisibility(View.GONE);
    }
  }

  private void setClick(final ViewHolder holder) {
    holder.itemView.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {

        // The metric is sent before the target class is resolved, so it is recorded even if the
        // screen cannot open.
        sendFeaturedMetric(holder);
        try {
          // getGoTo must hold a fully qualified activity class name; if it cannot be loaded, the
          // stack trace is printed and nothing starts.
          Class c = Class.forName(holder.item.getGoTo());
          Intent i = new Intent(context, c);
          /* Si es un chat indicamos la pantalla de origen */
          if (c.equals(CustomConversationActivity.class)) {
            // The extra carries the simple class name of the hosting activity.
            i.putExtra("screenName", context.getClass().getSimpleName());
          }
          context.startActivity(i);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
      }
    });
  }

  private void sendFeaturedMetric(ViewHolder holder) {
    if (code == null) {
      MetricUploader.sendMetric(holder.item.getMetric());
    } else {
      MetricUploader.sendMetricWithOrigin(holder.item.getMetric(), code);
    }
  }

  private void setImage(ViewHolder holder) {
    // A non-null image is loaded from its string, otherwise the item's drawable; both get a center
    // crop and corners rounded to small_radius.
    if (holder.item.getImage() != null) {
      Glide.with(context)
              .load(holder.item.getImage())
              .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.small_radius))))
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .into(holder.image);
    } else {
      Glide.with(context).load(holder.item.getImageDrawable())
              .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.small_radius))))
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .into(holder.image);
    }
  }

  private void setTitle(FeaturedAdapter.ViewHolder holder) {
    String text = holder.item.getTitle().trim();
    if(text.length() != 0) {
      // Builds a lower-cased copy and upper-cases its first character, or its second when the text
      // opens with an inverted question or exclamation mark, so "¡HOLA!" becomes "¡Hola!".
      StringBuilder builder = new StringBuilder(text.toLowerCase());
      if(builder.charAt(0) == '\u00bf' || builder.charAt(0) == '\u00a1'){
        builder.setCharAt(1, Character.toUpperCase(builder.charAt(1)));
      }
      else {
        builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
      }
      holder.title.setText(builder.toString());
    }
    holder.title.setText(text);
  }

  /**
   * Establecemos el ancho correspondiente para cada card en función
   * del tamaño de pantalla, para que se vean 2 a la vez, o una sola
   * a todo el ancho si solo hay un elemento
   */
  private void setDimens(FeaturedAdapter.ViewHolder holder, View view) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // Both layout params must be MarginLayoutParams or the casts throw; only margins enter the
    // width sum, not the padding added by setEdgePadding.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.card.getLayoutParams();
    ViewGroup.MarginLayoutParams paddingParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    if (singleItem) {
      holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels - context.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0f - layoutParams.leftMargin * 2 - paddingParams.leftMargin * 2);
    } else {
      // Example: a width of 1080 px, activity_horizontal_margin of 48 px, card margin of 8 px and
      // item margin of 0 give 1080 - 96 - 16 - 0 = 968. That is halved to 484 px here, or kept as
      // 968 px for a single item.
      holder.card.getLayoutParams().width = (int) ((displayMetrics.widthPixels - context.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0f - layoutParams.leftMargin * 2 - paddingParams.leftMargin * 2) / 2.0f);
    }
    // Asks for a new layout pass so the changed width takes effect.
    holder.card.requestLayout();
  }

  /** Establecemos la separación del borde en la primera y última tarjeta */
  private View setEdgePadding(FeaturedAdapter.ViewHolder holder, int position) {
    View view = holder.itemView;
    // Each side is padded once per adapter: the first holder bound at position 0 gets 20 dp extra
    // on the left, and the first at the last position gets 20 dp on the right. With one item, the
    // first bind adds only the left padding, since the else-if is skipped.
    if (!setStartPadding && position == 0) {
      view.setPadding(view.getPaddingLeft() + ImageUtils.dpToPx(20), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
      setStartPadding = true;
    } else if (!setEndPadding && position == getItemCount() - 1) {
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight() + ImageUtils.dpToPx(20), view.getPaddingBottom());
      setEndPadding = true;
    }
    return view;
  }

  /**
   * Math.random returns a value in [0, 1), so primary and colorBlueDarker each take 0.33 of the
   * range and the last color takes 0.34.
   */
  int getRandomBlueColor() {
    int color;

    double rnd = Math.random();
    if (rnd < 0.33) {
      color = R.color.colorPrimary;
    } else if (rnd < 0.66) {
      color = R.color.colorBlueDarker;
    } else {
      color = R.color.colorBackgroundBabyChronometer;
    }

    return context.getResources().getColor(color);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * One view type per position keeps each holder on its own position, which is what lets
   * onBindViewHolder skip rebinding.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Callback of the Smooch listener interface: it logs and opens the payment screen from the host
   * activity.
   */
  @Override
  public void onSkFinCommand() {
    Log.d("onSKFinCommand", "FIN");
    NavigationUtils.goToPayment(context);
  }

  /**
   * A ViewHolder holds view for one specific element.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView button;
    public final ImageView image;
    public final ImageView alpha;
    public final CardView card;
    public final ImageView layer;
    public final TextView label;
    public final ImageView logo;

    public FeaturedItem item;

    /**
     * Views are looked up once; an id missing from the layout leaves that field null.
     */
    public ViewHolder(View v) {
      super(v);

      title = (TextView) v.findViewById(R.id.featured_section_item_tv_desc);
      image = (ImageView) v.findViewById(R.id.featured_section_item_image);
      card = (CardView) v.findViewById(R.id.featured_section_item_card);
      alpha = (ImageView) v.findViewById(R.id.featured_section_alpha);
      layer = (ImageView) v.findViewById(R.id.featured_section_layer);
      button = (TextView) v.findViewById(R.id.featured_section_item_button);
      label = v.findViewById(R.id.featured_section_item_label);
      logo = v.findViewById(R.id.featured_section_img_logo);
    }
  }
}
