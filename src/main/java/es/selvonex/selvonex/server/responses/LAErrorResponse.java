package es.selvonex.selvonex.server.responses;

/**
 * Error body sent by the server, with a title and a message to show to the user.
 */
public class LAErrorResponse {

    /**
     * Empty by default, so the getters return "" when the body lacks either field.
     */
    private String title = "";
    private String message = "";

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
