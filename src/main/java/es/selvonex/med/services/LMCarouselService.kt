/*
 * Decides whether a carousel may appear and fills the given RecyclerView through the inherited
 * setCarouselCards. isCarouselShown checks the country and language lists read by key,
 * isLMHomeCarouselShown reads a Firebase Remote Config flag, and initCarousel combines the check
 * with the user's premium state and hides the view when no cards load.
 */
package es.selvonex.med.services

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.controllers.home.CarouselController
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.utils.StringUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.med.SelvoNexMedical

class LMCarouselService: CarouselController() {
    companion object {
        @JvmStatic
        fun isCarouselShown(context: Context) : Boolean{
            val allowedCountries = StringUtils.getListFromString("lm_carousel_show_countries")
            val allowedLangs = StringUtils.getListFromString("lm_carousel_show_lang")
            // An empty country list allows every country, but an empty language list allows none.
            // For example, countries [] and languages [es] with language es give true.
            return (allowedCountries.isEmpty() || allowedCountries.contains(Utils.getCountryCode(context))) && allowedLangs.contains(LocaleManager.getLanguage())
        }

        @JvmStatic
        fun isLMHomeCarouselShown() : Boolean{
            return SelvoNexMedical.getFirebaseRemoteConfig().getBoolean("lm_carousel_show_home_android")
        }

        @JvmStatic
        fun initCarousel(activity: Activity, rvCarousel: RecyclerView, remoteKey : String, metric : String, color: Int) : Boolean {
            // Stays false when the check fails, so initCarousel returns whatever setCarouselCards
            // reports only when it was called.
            var isCarouselCargued = false
            if(isCarouselShown(activity)) {
                // Premium is passed as true only when a user exists and isPremiumAndActive holds
                // for the medical app's user.
                isCarouselCargued = setCarouselCards(remoteKey, activity, metric, rvCarousel, SelvoNex.getInstance().user != null && User.isPremiumAndActive(SelvoNexMedical.getInstance().user), color)
            }
            if(!isCarouselCargued){
                // The view is hidden on any failure but is never set visible here, so its earlier
                // visibility is kept on success.
                rvCarousel.visibility = View.GONE
            }
            return isCarouselCargued
        }
    }
}
