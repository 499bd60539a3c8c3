package es.selvonex.selvonex.listener;

/**
 * Listener for a custom Facebook login service.
 */
public interface CustomFbLogInServiceListener {

    public void initFbLogIn();

    /**
     * Closes a flow begun with initFbLogIn; the flag reports an existing session.
     */
    public void endFbLogIn(boolean userIsAlreadyLoggedIn);
}
