package es.selvonex.selvonex.utils;

import android.util.Patterns;

import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ValidatorUtils {

    /** True for null, a blank text, an empty collection, map or array. */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return object.toString().trim().isEmpty();
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object.getClass().isArray()) {
            // Array.getLength also handles primitive arrays, which cannot be cast to Object[].
            return Array.getLength(object) == 0;
        }
        return false;
    }

    /** True for an id that is not set (null or 0). */
    public static boolean isEmptyInt(Integer value) {
        return value == null || value == 0;
    }

    public static boolean isMailValid(CharSequence mail) {
        // Null is invalid. Surrounding spaces are ignored.
        return mail != null && Patterns.EMAIL_ADDRESS.matcher(mail.toString().trim()).matches();
    }

    /**
     * Url to load an image of the content: spaces escaped, https, and paths relative to the server
     * completed with its address.
     */
    public static String getValidUrlImageString(String image) {
        if (image == null) {
            return null;
        }
        String url = image.trim().replace(" ", "%20");
        // A protocol-relative "//host/x" gets https:, and plain http is upgraded to https.
        if (url.startsWith("//")) {
            url = "https:" + url;
        } else if (url.startsWith("http://")) {
            url = "https://" + url.substring("http://".length());
        } else if (!url.startsWith("https://")) {
            String base = RetrofitSingleton.SELVONEX_BASEURL;
            // Drops one slash when the base ends with '/' and the path starts with one, so the
            // result has no "//".
            url = base.endsWith("/") && url.startsWith("/") ? base + url.substring(1) : base + url;
        }
        return url;
    }
}
