/*
 * Decides whether a card carousel is shown and fills a RecyclerView with cards from remote config.
 * initCarousel first checks the country and language lists. Then setCarouselCards loads the cards
 * through getCarouselCards, which drops cards hidden for plus users or missing a localized image.
 * On a fresh adapter with more than one card, it adds a dots indicator and starts auto-scroll,
 * which wraps to the first card after the last. When nothing is shown, the view is set to GONE and
 * false is returned.
 */
package es.selvonex.selvonex.controllers.home

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.adapters.home.CarouselCardsAdapter
import es.selvonex.selvonex.common.DotsRVIndicatorDecoration
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.utils.JsonUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.StringUtils
import es.selvonex.selvonex.utils.Utils

open class CarouselController {

    companion object {

        @JvmStatic
        fun isCarouselShown(context: Context): Boolean {
            // An empty country list means any country. The language list has no such case, so an
            // empty language list hides the carousel. Example: countries [] and languages [es]
            // with locale es gives true.
            val countries = StringUtils.getListFromString("carousel_show_countries")
            val languages = StringUtils.getListFromString("carousel_show_lang")
            return (countries.isEmpty() || countries.contains(Utils.getCountryCode(context))) && languages.contains(LocaleManager.getLanguage())
        }

        @JvmStatic
        fun isHomeCarouselShown(): Boolean {
            return SelvoNex.getFirebaseRemoteConfig().getBoolean("carousel_show_home_android")
        }

        @JvmStatic
        fun isPlusCarouselShown(): Boolean {
            return SelvoNex.getFirebaseRemoteConfig().getBoolean("carousel_show_plus_android")
        }

        @JvmStatic
        fun getCarouselCards(remoteKey: String, isUserPlus: Boolean): JsonArray? {
            val carouselCards = RemoteConfigUtils.getGsonArrayFromRemote(remoteKey)
            // The loop walks a deep copy so that removing from the original array does not disturb
            // it; the original, minus removals, is what gets returned.
            val carouselCardsAux = carouselCards?.deepCopy()
            if (carouselCardsAux != null) for (o in carouselCardsAux) {
                val carouselCard = o as JsonObject
                // Only cards carrying hide4Plus are filtered, so a card without that key is kept
                // even with no image. With the key, a card is removed when the user is plus and
                // the flag is true, or when its localized image is null or empty.
                if (carouselCard.has("hide4Plus")) {
                    val image = JsonUtils.getLocalizedStringFromJson(carouselCard, "image")
                    if ((isUserPlus && carouselCard["hide4Plus"].asBoolean) || image == null || image.isEmpty()) {
                        carouselCards?.remove(carouselCard)
                    }
                }
            }
            return carouselCards
        }

        /**
         * Returns true only when the carousel is allowed and has at least one card; in every other
         * case the RecyclerView is hidden.
         */
        @JvmStatic
        fun initCarousel(activity: Activity, rvCarousel: RecyclerView, remoteKey: String,
                         metric: String, color: Int, isUserPlus: Boolean): Boolean {
            if (isCarouselShown(activity)) {
                if (setCarouselCards(remoteKey, activity, metric, rvCarousel, isUserPlus, color))
                    return true
            }
            rvCarousel.visibility = View.GONE
            return false
        }

        fun setCarouselCards(remoteKey: String, activity: Activity, metric: String, rvCarousel: RecyclerView, isUserPlus: Boolean, color: Int): Boolean {
            val carouselCards = getCarouselCards(remoteKey, isUserPlus)
            if (carouselCards != null && carouselCards.size() > 0) {
                // The old adapter is captured before replacement, so the indicator and auto-scroll
                // are added only on the first fill. A later refill swaps the cards without
                // stacking another decoration or another scroll loop.
                val currentAdapter = rvCarousel.adapter
                val carouselAdapter = CarouselCardsAdapter(activity, carouselCards, metric)
                rvCarousel.adapter = carouselAdapter
                if (carouselCards.size() > 1 && currentAdapter == null) { // only add decorator if adapter its new also
                    rvCarousel.addItemDecoration(DotsRVIndicatorDecoration(color)) // indicators
                    swipeAuto(rvCarousel)
                }
                rvCarousel.visibility = View.VISIBLE
                return true
            } else {
                return false
            }
        }
        /**
         * Each run scrolls one step and posts the next run, so one call keeps scrolling every 6000
         * ms.
         */
        private fun swipeAuto(rvCarousel: RecyclerView) {
            rvCarousel.postDelayed({
                rvCarousel.smoothScrollToPosition(getCarouselNextPosition(rvCarousel))
                swipeAuto(rvCarousel)
            }, 6000) // 6 segundos
        }

        /**
         * Example: with 3 cards and item 2 last visible, this gives 0 and wraps back; with item 0
         * last visible, it gives 1. It requires a LinearLayoutManager and a set adapter.
         */
        private fun getCarouselNextPosition(rvCarousel: RecyclerView): Int {
            val lastVisibleItem = (rvCarousel.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() // obtain the position of the last visible item
            val numItems = rvCarousel.adapter!!.itemCount // get the number of views into the container
            return if (lastVisibleItem == numItems - 1) { // if the last visible item is the last one, the next index is 0
                0
            } else {
                lastVisibleItem + 1 // else just increment the index
            }
        }
    }
}
