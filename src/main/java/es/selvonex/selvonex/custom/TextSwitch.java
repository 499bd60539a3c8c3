/*
 * Two-option switch built as a radio group. It inflates a layout with two radio buttons and fills
 * their labels and colours from XML attributes, and setFirstChecked checks one button while
 * unchecking the other. A checked-state change tints the checked button's background with the
 * selected colour and sets the text colour from a colour state list. Callers read the choice as 1
 * or 2.
 */
package es.selvonex.selvonex.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.ThemeUtils;

@SuppressLint("Recycle")
public class TextSwitch extends RadioGroup {

    private View view;
    private RadioButton firstButton;
    private RadioButton secondButton;
    private String firstText;
    private String secondText;
    private boolean firstChecked;
    /**
     * Colour resource ids read from attributes, each defaulting to the current theme's primary
     * colour.
     */
    private int colorSelected;
    private int colorAccentSelected;

    public TextSwitch(Context context) {
        // The code-only constructor just finds the two buttons; labels, colours and listeners stay
        // unset.
        super(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.custom_text_switch, this, true);
        firstButton = (RadioButton) view.findViewById(R.id.custom_text_switch_on);
        secondButton = (RadioButton) view.findViewById(R.id.custom_text_switch_off);
    }

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.custom_text_switch, this, true);
        getAttr(context, attrs);
        setAttr();
    }

    private void getAttr(Context context, AttributeSet attrs)
    {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextSwitch, 0, 0);
        try {
            // Attributes are read by index from the styleable array, and the finally block
            // recycles the array even if a read fails.
            firstText = a.getString(3);
            secondText = a.getString(4);
            colorSelected = a.getResourceId(1, ThemeUtils.fetchCurrentPrimaryColor(context));
            colorAccentSelected = a.getResourceId(0, ThemeUtils.fetchCurrentPrimaryColor(context));
            // Defaults to true, so without the attribute the first option starts checked.
            firstChecked = a.getBoolean(2, true);
        } finally {
            a.recycle();
        }
    }

    private void setAttr()
    {
        firstButton = (RadioButton) view.findViewById(R.id.custom_text_switch_on);
        secondButton = (RadioButton) view.findViewById(R.id.custom_text_switch_off);

        firstButton.setText(firstText);
        firstButton.setOnCheckedChangeListener((it, isChecked) -> changeButtonColors((RadioButton) it, isChecked));

        secondButton.setText(secondText);
        secondButton.setOnCheckedChangeListener((it, isChecked) -> changeButtonColors((RadioButton) it, isChecked));

        // Runs after both listeners are attached, so the initial check also applies the colours.
        setFirstChecked(firstChecked);
    }

    private void changeButtonColors(RadioButton button, boolean isChecked)
    {
        // Only a checked button gets its background tinted; unchecking does not remove an earlier
        // tint.
        if (isChecked) {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(getContext(), this.colorSelected));
        }
        button.setTextColor(ContextCompat.getColorStateList(getContext(), this.colorAccentSelected));
    }

    public void setFirstChecked(boolean firstChecked) {
        this.firstChecked = firstChecked;
        // Setting both buttons explicitly keeps exactly one checked, whatever the group state was
        // before.
        if(!firstChecked)
        {
            secondButton.setChecked(true);
            firstButton.setChecked(false);
        }
        else
        {
            firstButton.setChecked(true);
            secondButton.setChecked(false);
        }
    }

    public int getCheckedButton()
    {
        // Returns 2 when the second button is checked and 1 otherwise, including when neither is
        // checked.
        return secondButton.isChecked() ? 2 : 1;
    }
}
