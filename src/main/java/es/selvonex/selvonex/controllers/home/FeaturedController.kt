/*
 * Builds the list of featured home cards, maps each card to its click metric, and handles clicks
 * by starting the activity named by the item. Cards are plain integer ids. Id 0 is the chat card,
 * which getFeaturedCards adds only when the stored configuration enables chat on home;
 * getMetricsForFeaturedCards gives it HOME_chat_selected.
 */
package es.selvonex.selvonex.controllers.home

import android.app.Activity
import android.content.Context
import android.content.Intent

import es.selvonex.selvonex.activities.contact.CustomConversationActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.model.common.FeaturedItem
import es.selvonex.selvonex.model.configuration.LAConfiguration

import java.util.ArrayList
import java.util.HashMap

class FeaturedController {

    companion object {

        @JvmStatic
        fun getFeaturedCards(context: Context?): ArrayList<Int>? {
            context?.let {
                val topListCards: MutableList<Int> =
                    ArrayList<Int>()
                val configuration: LAConfiguration? =
                    PreferencesManager.getInstance().configuration
                if (configuration != null && configuration.isShowChatHome) {
                    topListCards.add(0) // chat card
                }
                return topListCards as ArrayList<Int>
            }
            return null
        }

        @JvmStatic
        fun onClickFeaturedItem(activity: Activity, item: FeaturedItem) {
            MetricUploader.sendMetric(item.metric)
            // getGoTo must return a fully qualified class name. An unknown name is only printed,
            // so the metric has already been sent but no screen opens.
            try {
                val secondActivity = Class.forName(item.getGoTo())
                val secondIntent = Intent(activity, secondActivity)
                // Only the conversation screen receives screenName, set to the simple class name
                // of the calling activity.
                if (secondActivity == CustomConversationActivity::class.java) {
                    secondIntent.putExtra("screenName", activity.javaClass.simpleName)
                }
                activity.startActivity(secondIntent)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getMetricsForFeaturedCards(topListCards: ArrayList<Int>): HashMap<Int, String>? {
            val metricsAndPositions = HashMap<Int, String>()
            // Ids other than 0 get no entry, so the map can hold fewer entries than the list.
            for (featuredItem in topListCards) {
                if (featuredItem != null) {
                    when (featuredItem) {
                        0 -> { // chat card
                            metricsAndPositions[featuredItem] = "HOME_chat_selected"
                        }
                    }
                }
            }
                return metricsAndPositions
        }
    }
}
