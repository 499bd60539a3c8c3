/*
 * Binds a list of LPPush items into horizontally scrolling cards, each sized to a share of the
 * screen width. For every card, bind fills the title and description, picks background and link
 * colors from whether the push is the current card and the holder's isPlus flag, marks the current
 * card, and writes the stage title into the timeline. A click passes through
 * NavigationUtils.continueIfUserIsSet and then PlusController.checkPlusUser, and the callback
 * given to checkPlusUser sends an open metric and hands the push to the listener. The isPlus flag
 * is copied into each holder when it is created, so changing the adapter's isPlus later affects
 * only holders created afterwards.
 */
package es.selvonex.selvonex.adapters.plus

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.controllers.plus.PlusController
import es.selvonex.selvonex.databinding.CardLpPushCarouselItemBinding
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.TimelineUtils
import es.selvonex.selvonex.utils.ValidatorUtils

class LpPushCarouselAdapter(
    private val activity: BaseActivity,
    pushes: List<LPPush>,
    var isPlus: Boolean,
    goToPush: LPPushAdapter.OnClickPushListener
) : RecyclerView.Adapter<LpPushCarouselAdapter.ImageViewCarouselViewHolder>() {
    private var items: List<LPPush>? = null
    private var listener: LPPushAdapter.OnClickPushListener? = null
    private var focusedPosition = -1

    init {
        items = pushes
        listener = goToPush
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewCarouselViewHolder {
        val binding = CardLpPushCarouselItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewCarouselViewHolder(binding, activity as Activity, isPlus)
    }

    override fun onBindViewHolder(holder: ImageViewCarouselViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ImageViewCarouselViewHolder(
        private val binding: CardLpPushCarouselItemBinding,
        var activity: Activity,
        var isPlus: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each card takes 80% of the screen width
        private fun setLayoutParams(
            activity: Activity,
            binding: CardLpPushCarouselItemBinding
        ) {
            // Reads the full display size through WindowManager on every bind; on a 1080 px wide
            // screen the card gets an 864 px width and wraps its content height.
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = (size.x * 0.80).toInt()
            val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.lpPlusPushCard?.layoutParams = params
        }

        fun bind(item: LPPush?) {
            setLayoutParams(activity, binding)
            if (item != null) {
                binding.lpPushHCardTvTitle?.text = item.title.localizedString
                binding.lpPushHCardTvDesc?.text = item.text.localizedString
                setBackground(binding, item.currentCard == true, isPlus, activity)
                focusedPosition = this.position

                // Lock visibility depends on the app-wide user, not on the holder's isPlus flag,
                // and the !! means a user must be set on SelvoNex before any card binds.
                if (SelvoNex.getInstance().user!!.isPlus) {
                    binding.lpPushHCardLock?.visibility = View.GONE
                }

                // INVISIBLE rather than GONE keeps the marker's space, so the current card and the
                // other cards keep the same layout.
                if (item.currentCard != null && item.currentCard == true) {
                    binding.lpPushHCardTimelineHere?.visibility = View.VISIBLE
                } else {
                    binding.lpPushHCardTimelineHere?.visibility = View.INVISIBLE
                }
                // stage must be non-null for every bound push; the timeline is only filled when
                // the stage has a title.
                if (item.stage!!.title != null) {
                    TimelineUtils.setTimeline(
                        binding.lpPushCardTimeline,
                        null,
                        item.stage!!.title.localizedString,
                        0,
                        null,
                        false,
                        null
                    )
                }
                // Metric and navigation run only inside the checkPlusUser callback, after
                // continueIfUserIsSet has let the click through; listener is assigned from the
                // non-null constructor argument in init, so the !! holds.
                binding.lpPushHCard!!.setOnClickListener {
                    if (NavigationUtils.continueIfUserIsSet(activity)) {
                        PlusController.checkPlusUser(activity as BaseActivity) {
                            pushMetrics(item)
                            listener!!.goToPush(item)
                        }
                    }
                }
            }
        }

        private fun pushMetrics(lpPush: LPPush) {
            MetricUploader.sendMetricWithOriginAndContent(
                "PLUS_TIMELINE_push_opened",
                lpPush.link.localizedString,
                "horizontal"
            )
        }

        private fun setBackground(
            binding: CardLpPushCarouselItemBinding,
            isCurrentCard: Boolean,
            isPlus: Boolean,
            activity: Activity
        ) {
            setCardBackground(binding, getBackgroundResId(isCurrentCard, isPlus))
            setPlusPushCardViewMore(binding, isCurrentCard, isPlus, activity)
        }

        /**
         * The current card always gets card_select_bg whatever isPlus is; a non-current card in a
         * Plus holder gets card_plus_unselect_bg, and one in a non-Plus holder gets
         * card_unselect_bg.
         */
        private fun getBackgroundResId(isCurrentCard: Boolean, isPlus: Boolean): Int {
            return if (ValidatorUtils.isEmpty(isCurrentCard) || !isCurrentCard) {
                if (isPlus) R.drawable.card_plus_unselect_bg
                else R.drawable.card_unselect_bg
            } else {
                R.drawable.card_select_bg
            }
        }

        private fun setCardBackground(
            binding: CardLpPushCarouselItemBinding,
            backgroundResId: Int
        ) {
            binding.lpPushCardLinearLayout?.setBackgroundResource(backgroundResId)
        }

        private fun setPlusPushCardViewMore(
            binding: CardLpPushCarouselItemBinding,
            isCurrentCard: Boolean,
            isPlus: Boolean,
            activity: Activity
        ) {
            val textColorResId = getTextColorResId(isCurrentCard, isPlus)
            binding.lpPushCardViewDetail.setTextColor(activity.resources.getColor(textColorResId))
            // mutate gives this card its own drawable state, so setTint does not recolor the arrow
            // on other views loaded from the same resource.
            val drawable = ContextCompat.getDrawable(activity, R.drawable.arrow_right)?.mutate()?.also {
                it.setTint(ContextCompat.getColor(activity, textColorResId))
            }
            binding.lpPushCardViewDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        /**
         * Only a non-current card in a non-Plus holder uses darkGrey; every other combination uses
         * colorAccent, in step with the background chosen by getBackgroundResId.
         */
        private fun getTextColorResId(isCurrentCard: Boolean, isPlus: Boolean): Int {
            return if (ValidatorUtils.isEmpty(isCurrentCard) || !isCurrentCard) {
                if (isPlus) R.color.colorAccent
                else R.color.darkGrey
            } else {
                R.color.colorAccent
            }
        }
    }
}
