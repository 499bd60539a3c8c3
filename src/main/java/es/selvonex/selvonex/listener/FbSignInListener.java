/*
 * Callback for the start and outcome of the Fb sign-in, and for its user metric.
 */
package es.selvonex.selvonex.listener;

import es.selvonex.selvonex.model.user.User;

public interface FbSignInListener {
    void initFbSignIn();

    void endFbSignIn(boolean success, boolean newUser);

    void setFbMetric(User user);
}
