/*
 * Callbacks fired when a tracker selector row is selected or unselected.
 */
package es.selvonex.selvonex.controllers

import es.selvonex.selvonex.model.user.Baby

interface BabySelectorListener {
    fun onSelectBaby(baby: Baby)
    fun onUnselectBaby(baby: Baby)
}
