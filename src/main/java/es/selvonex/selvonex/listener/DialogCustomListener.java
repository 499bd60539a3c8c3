/*
 * Callback for a dialog's three outcomes: accept, decline or cancel.
 */
package es.selvonex.selvonex.listener;

public interface DialogCustomListener {
    void accept();

    void decline();

    void cancel();
}
