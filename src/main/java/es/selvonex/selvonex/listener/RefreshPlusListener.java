/*
 * Callback with a single no-argument refreshPlus request.
 */
package es.selvonex.selvonex.listener;

public interface RefreshPlusListener {
    public void refreshPlus();
}
