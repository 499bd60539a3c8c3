/*
 * Callback through which a filter toggle reports its new checked state.
 */
package es.selvonex.med.listeners;

public interface CheckedFilterListener {

    void checkedFilter(boolean checked);
}
