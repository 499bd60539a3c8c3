/*
 * A settings row that inflates its layout into itself and offers setters for its parts. Each icon
 * setter loads an image into one of the three icons and makes that icon visible. The text setter
 * shows the text with every non-overlapping occurrence of a given substring in bold.
 */
package es.selvonex.selvonex.common.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.databinding.SettingsItemViewBinding;

/**
 * A row of the settings screens: optional icon on the left, the text, an optional icon right after
 * the text and an optional icon at the right end.
 */
public class SettingsItemView extends FrameLayout {

    private final SettingsItemViewBinding binding;

    public SettingsItemView(Context context) {
        this(context, null);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // FrameLayout.
        binding = SettingsItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setLeftIconResource(int drawableRes) {
        binding.settingsItemLeftIcon.setImageResource(drawableRes);
        binding.settingsItemLeftIcon.setVisibility(View.VISIBLE);
    }

    public void setRightIconResource(int drawableRes) {
        binding.settingsItemRightIcon.setImageResource(drawableRes);
        binding.settingsItemRightIcon.setVisibility(View.VISIBLE);
    }

    /** Tints the right icon with the colour resource. */
    public void setRightColorIconResource(int colorRes) {
        // Only the tint changes here; the icon's image and visibility stay as they are.
        ImageViewCompat.setImageTintList(binding.settingsItemRightIcon,
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    public void setIconNextTextResource(int drawableRes) {
        binding.settingsItemNextTextIcon.setImageResource(drawableRes);
        binding.settingsItemNextTextIcon.setVisibility(View.VISIBLE);
    }

    public void setIconNextTextUrl(String url) {
        // Glide loads the image asynchronously, so the icon is made visible before the image
        // arrives.
        Glide.with(getContext()).load(url).into(binding.settingsItemNextTextIcon);
        binding.settingsItemNextTextIcon.setVisibility(View.VISIBLE);
    }

    /** Shows the text with every occurrence of boldText in bold. */
    public void setItemTextWithBold(String text, String boldText) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // The empty check keeps the loop finite, because indexOf with an empty string would find a
        // match at the same position forever.
        if (text != null && boldText != null && !boldText.isEmpty()) {
            int start = text.indexOf(boldText);
            while (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from the end of the previous match gives non-overlapping spans.
                // For text "a b a" and boldText "a", the spans are 0-1 and 4-5; for "aaa" and
                // "aa", only 0-2 is bold.
                start = text.indexOf(boldText, start + boldText.length());
            }
        }
        binding.settingsItemText.setText(spannable);
    }
}
