package es.selvonex.selvonex.constants;

import java.util.List;

public class SelvoNexConstants {

    /** Joins the steps of a navigation path (scope, theme, question, choice...) and the wheels of a picker. */
    public static final String SEPARATOR_NAVIGATION_PATH = "##";

    /** Between a question and its answer in the history. */
    public static final String SEPARATOR_QUESTION_ANSWER = "->";

    /** backID of the news reply. No reply of the content has it unless the server sends one. */
    public static final Integer NEWS_ID = -1;

    /** Codes of the themes whose paths validator users check. */
    public static final String[] THEMES_TO_VALIDATE = {};

    /** ISO codes of the Latin American countries. */
    public static final String[] LATAM_COUNTRY_CODES = {
            "AR", "BO", "BR", "CL", "CO", "CR", "CU", "DO", "EC", "GT", "HN", "MX",
            "NI", "PA", "PE", "PR", "PY", "SV", "UY", "VE"
    };

    /**
     * Taken once, when this class is initialised. A later value from getDlUrlLAPrefixes is not
     * seen here.
     */
    public static final String[] SELVONEX_DEEP_LINK_PREFIXES = DeepLinkConstants.INSTANCE.getDlUrlLAPrefixes();

    /**
     * Likewise fixed when this class is initialised.
     */
    public static final List<String> SELVONEX_BLOG_PREFIXES = DeepLinkConstants.INSTANCE.getDlLABlogPrefixes();
}
