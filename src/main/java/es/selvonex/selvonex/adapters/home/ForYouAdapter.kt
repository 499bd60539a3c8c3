/*
 * Shows a list of ForYou entries as RecyclerView cards whose layout is picked from each item's
 * type.shape. getItemViewType turns the shape into a view-type int, onCreateViewHolder inflates
 * the matching layout and holder subclass (unknown values fall to the default card), and
 * onBindViewHolder pulls an id out of the item's deep link and hands it to the holder's bind. On a
 * tap, a holder sends a metric chosen by type.id and then opens item.deeplink through
 * NavigationUtils. Items are read from the list by position.
 */
package es.selvonex.selvonex.adapters.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.constants.DeepLinkConstants
import es.selvonex.selvonex.databinding.ItemForYouChatBinding
import es.selvonex.selvonex.databinding.ItemForYouDefaultBinding
import es.selvonex.selvonex.databinding.ItemForYouPlusCourseBinding
import es.selvonex.selvonex.databinding.ItemForYouPlusPushBinding
import es.selvonex.selvonex.databinding.ItemForYouTestBinding
import es.selvonex.selvonex.databinding.ItemForYouThemeBinding
import es.selvonex.selvonex.databinding.ItemForYouTrackerBinding
import es.selvonex.selvonex.model.room.entities.foryou.ForYou
import es.selvonex.selvonex.model.room.entities.foryou.ForYouType
import es.selvonex.selvonex.utils.NavigationUtils

class ForYouAdapter(private val activity: BaseActivity, private val items: List<ForYou>):
        RecyclerView.Adapter<ForYouAdapter.ViewHolder>() {

    /**
     * A shape outside the six listed returns -1, which matches no branch in onCreateViewHolder and
     * so gets the default layout and ViewHolderDefault.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type.shape) {
            ForYouType.SHAPE_THEME -> ForYouType.SHAPE_TYPE_THEME
            ForYouType.SHAPE_TEST -> ForYouType.SHAPE_TYPE_TEST
            ForYouType.SHAPE_TRACKER -> ForYouType.SHAPE_TYPE_TRACKER
            ForYouType.SHAPE_PLUS_COURSE -> ForYouType.SHAPE_TYPE_PLUS_COURSE
            ForYouType.SHAPE_CHAT -> ForYouType.SHAPE_TYPE_CHAT
            ForYouType.SHAPE_PLUS_PUSH -> ForYouType.SHAPE_TYPE_PLUS_PUSH
            else -> -1
        }
    }

    /**
     * Each holder subclass binds its generated view binding in its constructor, so the layout
     * inflated here must be the one that binding expects. Inflating with attachToRoot false leaves
     * attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ForYouType.SHAPE_TYPE_THEME -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_theme, parent, false)
                ViewHolderTheme(view)
            }
            ForYouType.SHAPE_TYPE_TEST -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_test, parent, false)
                ViewHolderTest(view)
            }
            ForYouType.SHAPE_TYPE_TRACKER -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_tracker, parent, false)
                ViewHolderTracker(view)
            }
            ForYouType.SHAPE_TYPE_PLUS_COURSE -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_plus_course, parent, false)
                ViewHolderPlusCourse(view)
            }
            ForYouType.SHAPE_TYPE_CHAT -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_chat, parent, false)
                ViewHolderChat(view)
            }
            ForYouType.SHAPE_TYPE_PLUS_PUSH -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_plus_push, parent, false)
                ViewHolderPlusPush(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_for_you_default, parent, false)
                ViewHolderDefault(view)
            }
        }
    }

    // Last path segment of the deep link once a known app prefix is stripped
    private fun getForYouItemID(deepLink: String): String? {
        // Every prefix is tried, so if several match, the last matching prefix decides the result.
        // replace removes each occurrence of the prefix, not just the leading one. Example:
        // "<prefix>theme/123" becomes "theme/123", splits into ["theme", "123"] and yields "123".
        // A trailing slash yields an empty string, and a link matching no prefix yields null.
        var itemId: String? = null
        try {
            for (prefix in DeepLinkConstants.dlUrlLAPrefixes) {
                if (deepLink.startsWith(prefix)) {
                    val auxStr = deepLink.replace(prefix, "")
                    val auxArr = auxStr.split("/")
                    itemId = auxArr[auxArr.size - 1]
                }
            }
        } catch (_: Exception) { }
        return itemId
    }

    /**
     * The id is recomputed from the deep link on every bind and is only used as the origin of the
     * tap metric.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val infoItemId = getForYouItemID(item.deeplink)
        holder.bind(item, activity, infoItemId)
    }

    override fun getItemCount(): Int { return items.size }

    /**
     * Base holder whose bind only installs the tap handler. Subclasses call super.bind first and
     * then fill their own views; ViewHolderDefault skips super and installs an equivalent handler
     * itself.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        open fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            // setOnClickListener replaces the previous listener, so a recycled holder always
            // reacts with the item it was last bound to.
            itemView.setOnClickListener {
                sendMetricForType(item, forYouItemID)
                // The metric is sent before navigation starts.
                NavigationUtils.getDeepLink(activity, Uri.parse(item.deeplink), null)
            }
        }

        /**
         * The event is chosen by type.id, independently of the shape that chose the layout, so
         * types such as custom plan or blog can be tracked under whatever card they show in. An id
         * with no branch sends nothing. Chat and tracker events carry no origin, while the two
         * default types send the whole deep link instead of the extracted id.
         */
        protected fun sendMetricForType(item: ForYou, forYouItemID: String?) {
            when (item.type.id) {
                ForYouType.TYPE_THEME -> MetricUploader.sendMetricWithOrigin("HOME_foryou_theme_tapped", forYouItemID)
                ForYouType.TYPE_TEST -> MetricUploader.sendMetricWithOrigin("HOME_foryou_test_tapped", forYouItemID)
                // getTrackerMetric can return null, which is passed on to sendMetric unchanged.
                ForYouType.TYPE_TRACKER -> MetricUploader.sendMetric(getTrackerMetric(item))
                ForYouType.TYPE_CUSTOM_PLAN -> MetricUploader.sendMetricWithOrigin("HOME_foryou_custom_plan_tapped", forYouItemID)
                ForYouType.TYPE_PLUS_COURSE -> MetricUploader.sendMetricWithOrigin("HOME_foryou_plus_course_tapped", forYouItemID)
                ForYouType.TYPE_CHAT -> MetricUploader.sendMetric("HOME_foryou_chat_tapped")
                ForYouType.TYPE_PLUS_PUSH -> MetricUploader.sendMetricWithOrigin("HOME_foryou_plus_push_tapped", forYouItemID)
                ForYouType.TYPE_BLOG -> MetricUploader.sendMetricWithOrigin("HOME_foryou_blog_tapped", forYouItemID)
                ForYouType.TYPE_DEFAULT -> MetricUploader.sendMetricWithOrigin("HOME_foryou_default_tapped", item.deeplink)
                ForYouType.TYPE_DEFAULT_PLUS -> MetricUploader.sendMetricWithOrigin("HOME_foryou_default_plus_tapped", item.deeplink)
            }
        }

        /**
         * Substring tests run in order, so "feed-fast" and "feed" both map to the feed event, and
         * "size" and "poo" both map to the poo event. Example: a link containing "size" reports
         * HOME_foryou_tracker_poo_tapped. A link containing none of the four returns null.
         */
        private fun getTrackerMetric(forYou: ForYou): String? {
            return if (forYou.deeplink.contains("feed-fast"))
                "HOME_foryou_tracker_feed_tapped"
            else if (forYou.deeplink.contains("feed"))
                "HOME_foryou_tracker_feed_tapped"
            else if (forYou.deeplink.contains("size"))
                "HOME_foryou_tracker_poo_tapped"
            else if (forYou.deeplink.contains("poo"))
                "HOME_foryou_tracker_poo_tapped"
            else null
        }
    }

    class ViewHolderTheme(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouThemeBinding.bind(itemView)

        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            // Title is set from the localized string on every bind.
            binding.itemForYouThemeTitle.text = item.title.localizedString
            if (item.type.isLastItem) { binding.itemForYouThemeTvLastViewed.visibility = View.VISIBLE }
        }
    }

    class ViewHolderTest(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouTestBinding.bind(itemView)

        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            // Example: a title of "quiz" is shown as "- QUIZ -".
            binding.itemForYouTestTitle.text = "- ${item.title.localizedString.uppercase()} -"
            // A null message sets the text to null, clearing whatever a previous item left.
            binding.itemForYouTestMsg.text = item.message?.localizedString
            if (item.type.isLastItem) { binding.itemForYouTestTvLastViewed.visibility = View.VISIBLE }
        }
    }

    class ViewHolderTracker(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouTrackerBinding.bind(itemView)

        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            binding.itemForYouTrackerTitle.text = item.title.localizedString.uppercase()
            // The icon comes from the deep link, not from the item's type.
            setTrackerIcon(itemView, item)
        }

        private fun setTrackerIcon(view: View, forYou: ForYou) {
            // Same order of substring tests as getTrackerMetric, but "size" gets its own size icon
            // while its metric is the poo one. If none matches, this call sets no drawable.
            if (forYou.deeplink.contains("feed-fast")) {
                binding.itemForYouTrackerImgIcon.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_tracker_feed))
            } else if (forYou.deeplink.contains("feed")) {
                binding.itemForYouTrackerImgIcon.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_tracker_feed))
            } else if (forYou.deeplink.contains("size")) {
                binding.itemForYouTrackerImgIcon.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_tracker_size))
            } else if (forYou.deeplink.contains("poo")) {
                binding.itemForYouTrackerImgIcon.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_tracker_stool))
            }
        }
    }

    class ViewHolderChat(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouChatBinding.bind(itemView)

        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            binding.itemForYouChatTitle.text = item.title.localizedString
        }
    }

    class ViewHolderPlusPush(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouPlusPushBinding.bind(itemView)

        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            binding.itemForYouPlusPushTitle.text = item.title.localizedString
            // With a non-empty message, both the message and the call-to-action text are shown;
            // otherwise the message is hidden and both texts are cleared, so a recycled holder
            // never keeps the previous item's text.
            if (!item.message?.localizedString.isNullOrEmpty()) {
                binding.itemForYouPlusPushMsg.visibility = View.VISIBLE
                binding.itemForYouPlusPushMsg.text = item.message?.localizedString
                binding.itemForYouPlusPushTvMore.text = item.cta?.localizedString
            } else {
                binding.itemForYouPlusPushMsg.visibility = View.GONE
                binding.itemForYouPlusPushMsg.text = null
                binding.itemForYouPlusPushTvMore.text = null
            }
        }
    }

    class ViewHolderDefault(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouDefaultBinding.bind(itemView)
        /**
         * Captured once from the inflated layout so a holder recycled from a plus item can get its
         * original background back.
         */
        private val defaultBackground = binding.itemForYouDefaultLyt.background

        // Sets its own click listener instead of calling super.bind
        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            binding.itemForYouDefaultTitle.text = item.title.localizedString
            // Same message and call-to-action handling as ViewHolderPlusPush.
            if (!item.message?.localizedString.isNullOrEmpty()) {
                binding.itemForYouDefaultMsg.visibility = View.VISIBLE
                binding.itemForYouDefaultMsg.text = item.message?.localizedString
                binding.itemForYouDefaultTvMore.text = item.cta?.localizedString
            } else {
                binding.itemForYouDefaultMsg.visibility = View.GONE
                binding.itemForYouDefaultMsg.text = null
                binding.itemForYouDefaultTvMore.text = null
            }
            // Both branches set the logo visibility and the background, so a recycled holder shows
            // the right look whichever kind of item it last showed.
            if (item.type.isPlus) {
                binding.itemForYouDefaultLogo.visibility = View.VISIBLE
                binding.itemForYouDefaultLyt.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_shape_fy_plus_default)
            } else {
                binding.itemForYouDefaultLogo.visibility = View.GONE
                binding.itemForYouDefaultLyt.background = defaultBackground
            }
            // Same tap behaviour as the base bind: metric by type.id, then deep-link navigation.
            itemView.setOnClickListener {
                super.sendMetricForType(item, forYouItemID)
                NavigationUtils.getDeepLink(activity, Uri.parse(item.deeplink), null)
            }
        }
    }

    class ViewHolderPlusCourse(itemView: View) : ViewHolder(itemView) {
        private val binding = ItemForYouPlusCourseBinding.bind(itemView)

        /**
         * Only the title is filled; tap handling comes from super.bind.
         */
        override fun bind(item: ForYou, activity: BaseActivity, forYouItemID: String?) {
            super.bind(item, activity, forYouItemID)
            binding.itemForYouPlusCourseTitle.text = item.title.localizedString
        }
    }

}
