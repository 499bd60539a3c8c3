/*
 * Callback with no arguments, signalling that some task finished.
 */
package es.selvonex.selvonex.listener;

public interface OnTaskCompleted {
    void onTaskCompleted();
}
