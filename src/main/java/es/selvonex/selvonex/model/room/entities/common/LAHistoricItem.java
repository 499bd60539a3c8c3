/*
 * Records one history entry whose kind is one of the int constants, along with its display texts
 * and a time string. It also keeps a navigation path string that grows by appending segments
 * joined with a separator and shrinks by dropping the last segment. Optional theme and reply IDs
 * and a localized title carry further references.
 */
package es.selvonex.selvonex.model.room.entities.common;

import es.selvonex.selvonex.constants.SelvoNexConstants;

public class LAHistoricItem extends LAModel {


    /**
     * Values for type; the no-arg constructor leaves type at 0, which matches none of them.
     */
    public static final int THEME = 1;
    public static final int TEST = 2;
    public static final int CUSTOM_PLAN = 3;

    private int type;
    private String title;
    private String text;
    private String dateTime;
    private String navigationPath;

    private Integer themeID;
    private Integer replyID;

    private LALocalizedString localizedTitle;

    public LAHistoricItem() {
    }

    public LAHistoricItem(int type, String title, String text, String dateTime, String navigationPath) {
        this.type = type;
        this.title = title;
        this.text = text;
        this.dateTime = dateTime;
        this.navigationPath = navigationPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getNavigationPath() {
        return navigationPath;
    }

    public void setNavigationPath(String navigationPath) {
        this.navigationPath = navigationPath;
    }

    /**
     * An empty path takes the segment alone so that it never starts with a separator: "" plus "a"
     * gives "a", and adding "b" then gives "a", the separator, "b". A null path throws a
     * NullPointerException, so an item from the no-arg constructor needs setNavigationPath first.
     */
    public void addToNavigationPath(String mString) {

        if (navigationPath.equals("")) {
            navigationPath = mString;
        } else {
            navigationPath = navigationPath + SelvoNexConstants.SEPARATOR_NAVIGATION_PATH + mString;
        }
    }

    /**
     * Cuts the path at its last separator, so "a", separator, "b" becomes "a". A single-segment
     * path such as "a" is left as it is rather than emptied, and a null path throws a
     * NullPointerException.
     */
    public void removeLastElementFromPath() {
        int positionLastSeparator = navigationPath.lastIndexOf(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
        if (positionLastSeparator != -1) { //hay más de un componente en la ruta, habrá elementos superiores
            navigationPath = navigationPath.substring(0, positionLastSeparator);
        }
    }

    public Integer getThemeID() {
        return themeID;
    }

    public void setThemeID(Integer themeID) {
        this.themeID = themeID;
    }

    public Integer getReplyID() {
        return replyID;
    }

    public void setReplyID(Integer replyID) {
        this.replyID = replyID;
    }

    public LALocalizedString getLocalizedTitle() {
        return localizedTitle;
    }

    public void setLocalizedTitle(LALocalizedString localizedTitle) {
        this.localizedTitle = localizedTitle;
    }
}
