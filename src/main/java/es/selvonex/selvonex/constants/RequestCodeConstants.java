package es.selvonex.selvonex.constants;

/**
 * Must differ from the other request codes handled by the same activity.
 */
public class RequestCodeConstants {

    /** Request of the POST_NOTIFICATIONS permission. */
    public static final int REQUEST_CODE_NOTIFICATION_GENERAL = 1001;
}
