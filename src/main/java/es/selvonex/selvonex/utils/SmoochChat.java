/*
 * Fills the current Smooch user's profile and metadata before a chat is shown, then obtains the
 * shared Smooch delegate with the given listener. The first name, email and account facts come
 * from the app's user. Screen and reply information comes from the launching Bundle. The activity
 * is stored first because the name prefix check needs it.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;

import io.smooch.core.User;

import java.util.HashMap;
import java.util.Map;

public class SmoochChat {

    /**
     * Set by initSmoochChat before addUserProperties runs; getSlackName reads it.
     */
    Activity context;

    public void initSmoochChat(Activity context, Bundle bundle, LASmoochDelegateSingleton.SmoochListenerInterface smoochListenerInterface){
        this.context = context;
        User user = User.getCurrentUser();
        addUserProperties(user, bundle);
        // Called for its effect of creating or binding the shared delegate; the returned instance
        // is not kept.
        LASmoochDelegateSingleton.getInstance(context, smoochListenerInterface);
        Log.d("SmoochChat", "init");
    }

    /**
     * Without an app user, only the bundle-derived entries are added. The bundle must be non-null,
     * since it is logged and queried unconditionally.
     */
    private void addUserProperties(final User user, Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        es.selvonex.selvonex.model.user.User userApp = SelvoNex.getInstance().getUser_2();
        if (userApp != null){

            user.setFirstName(getSlackName(userApp));
            user.setEmail(userApp.getEmail());

            map.put("userId", userApp.getId());
            map.put("id", userApp.getId());
            // Assumes the mother's baby list is non-null.
            map.put("number of babies", userApp.getMotherBabies().size());
            String status = getUserPregnantStatus(userApp);
            map.put("status", status);
            map.put("appVersion", userApp.getVersionApp());
            map.put("grpd", userApp.getDidAcceptRGPD() ? "YES" : "NO");
        }
        Log.d("SmoochChat", bundle.toString());

        if (bundle.containsKey("contact")) {
            String screenName = (String) bundle.get("contact");
            // Only the values "Contact" and "Reply" are forwarded as screenName.
            if (screenName != null && (screenName.equals("Contact") || screenName.equals("Reply"))) {
                map.put("screenName", screenName);
            }
        }
        if (bundle.containsKey("replyCode")) {
            String replyCode = (String) bundle.get("replyCode");
            if (replyCode != null) {
                map.put("replyCode", replyCode);
            }
        }

        // Any non-null screenName is sent as "Blog", replacing an earlier "Contact" or "Reply"
        // under the same key. blog_slug is read only when this key is present.
        if (bundle.containsKey("screenName")) {
            String screenName = (String) bundle.get("screenName");
            if (screenName != null) {
                screenName = "Blog";
                map.put("screenName", screenName);
            }
            String blogSlug = (String) bundle.get("blog_slug");
            if (blogSlug != null){
                map.put("blog_slug", blogSlug);
            }
        }
        user.addMetadata(map);
    }

    /**
     * Prefixes "latam_" when the user is in the Latin American group for this activity, e.g.
     * "latam_Ana".
     */
    private String getSlackName(es.selvonex.selvonex.model.user.User user) {
        String slackName = "";
        if (user.isLatam(context)){
            slackName += "latam_";
        }
        slackName += user.getName();
        return slackName;
    }

    private String getUserPregnantStatus(es.selvonex.selvonex.model.user.User user) {
        // Status codes 0, 1 and 2 map to text; any other code yields an empty string.
        int statusCode = user.getStatus();
        String status = "";
        switch (statusCode) {
            case 0:
                status = "Not set";
                break;
            case 1:
                status = "Pregnant";
                break;
            case 2:
                status = "Not pregnant";
                break;
        }
        return status;
    }

}
