/*
 * Callback invoked with the User once RGPD has been set.
 */
package es.selvonex.selvonex.listener;

import es.selvonex.selvonex.model.user.User;

public interface RGPDListener {
    void didSetRGPD(User user);
}
