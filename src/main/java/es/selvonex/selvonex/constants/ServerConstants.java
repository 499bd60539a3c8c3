package es.selvonex.selvonex.constants;

/**
 * Base URLs of the SelvoNex servers.
 *
 * They all come from one setting, the Java system property {@code selvonex.server}
 * (for example {@code http://127.0.0.1:8080/}, with the trailing slash Retrofit needs);
 * the blog, AI and back-office services live under their own paths on that server.
 */
public class ServerConstants {

    public static final String SERVER_PROPERTY = "selvonex.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    // Main API
    public static final String SELVONEX_SERVER = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);

    // WordPress REST API of the blog
    public static final String SELVONEX_BLOG_SERVER = SELVONEX_SERVER + "blog/";

    // AI assistant (feedback and internal messages)
    public static final String SELVONEX_AI_SERVER = SELVONEX_SERVER + "ai/";

    // Back office (payments and auxiliary scripts)
    public static final String SELVONEX_BACKOFFICE_SERVER = SELVONEX_SERVER + "backoffice/";
}
