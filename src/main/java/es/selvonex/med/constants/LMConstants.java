/*
 * Holds string constants for deep-link building: a URL scheme prefix and the path names for the
 * home, subscriptions and case destinations.
 */
package es.selvonex.med.constants;

public class LMConstants {
    public static final String DL_FIREBASE_SCHEME = "https://";
    public static final String DL_HOME = "home";
    public static final String DL_SUBSCRIPTIONS = "subscriptions";
    public static final String DL_CASE = "case";

}
