/*
 * Shared string constants: a link base URL and three path keys for home, case and subscriptions.
 */
package es.selvonex.med.constants;

public class LAMedicalConstants {

    public static final String FIREBASE_DL_SCHEME = "https://links.medical-app.example/";
    public static final String DL_HOME = "home";
    public static final String DL_CASE = "case";
    public static final String DL_SUBSCRIPTIONS = "subscriptions";
}
