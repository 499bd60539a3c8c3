/*
 * Holder for one featured entry: a title, an image given both as a string and as a decoded Bitmap,
 * a navigation target, label and button text, an accent theme integer, a logo Drawable and a
 * metric string. It does no validation or conversion. The no-arg constructor leaves every field
 * null or zero, and the full constructor takes the values in declared field order.
 */
package es.selvonex.selvonex.model.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class FeaturedItem {
    private String title;
    private String image;
    /**
     * Holds an already decoded image beside the image string; nothing here keeps the two in step,
     * so a caller that reads both has to set both.
     */
    private Bitmap imageDrawable;
    private String goTo;
    private String label;
    private String buttonText;
    /**
     * Plain int with no range check; zero when the item is built with the no-arg constructor.
     */
    private int accentTheme;
    private Drawable logo;
    private String metric;

    public FeaturedItem() {
    }

    public FeaturedItem(String title, String image, Bitmap imageDrawable,
                        String goTo, String label, String buttonText,
                        int accentTheme, Drawable logo, String metric) {
        this.title = title;
        this.image = image;
        this.imageDrawable = imageDrawable;
        this.goTo = goTo;
        this.label = label;
        this.buttonText = buttonText;
        this.accentTheme = accentTheme;
        this.logo = logo;
        this.metric = metric;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Bitmap imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getGoTo() {
        return goTo;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }

    public int getAccentTheme() {
        return accentTheme;
    }

    public void setAccentTheme(int accentTheme) {
        this.accentTheme = accentTheme;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }
}
