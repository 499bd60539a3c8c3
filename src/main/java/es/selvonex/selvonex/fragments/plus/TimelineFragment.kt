/*
 * Shows a list of LPPush cards in a RecyclerView under a collapsing app bar, opening at the first
 * card marked as current. A scroll listener keeps the header text in step with the stage of the
 * first visible card. The same listener shows a floating button with an up or down arrow when the
 * current card has left the screen; tapping it scrolls back, and the next idle scroll state clears
 * the direction flags. An app bar offset listener swaps the collapsing title for a toolbar header
 * when the bar fully collapses. The adapter's notification settings callback opens the system
 * settings through a result launcher, and onResume compares the notification state with the value
 * stored at view creation to send a metric when notifications were switched on.
 */
package es.selvonex.selvonex.fragments.plus

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.adapters.plus.LPPushAdapter
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController
import es.selvonex.selvonex.databinding.FragmentTimelineBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils
import es.selvonex.selvonex.utils.TimeUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.utils.ValidatorUtils
import kotlin.math.abs

class TimelineFragment() : BaseFragment(), LPPushAdapter.OnClickPushListener, LPPushAdapter.NotificationSettingsClickListener {
    /**
     * The list is read once, on first use; requireArguments() throws if the fragment was built
     * through the no-argument constructor with no arguments set.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")  // kept in the arguments, so a timeline made anew by the system has them
    private val pushes: ArrayList<LPPush> by lazy { requireArguments().getSerializable("PUSHES") as ArrayList<LPPush> }
    private lateinit var binding: FragmentTimelineBinding
    /**
     * Set on every onScrolled call and cleared only when an idle state follows a button tap; the
     * idle handler reads it to decide whether it still has to hide the button.
     */
    private var isScrolling = false
    lateinit var adapter: LPPushAdapter
    /**
     * Index of the first card whose currentCard is true, computed before the initial
     * scrollToPosition; stays at 0 when no card is marked.
     */
    var activePos = 0
    /**
     * Direction flags for the floating button: isScrollUp means the up arrow is shown because the
     * current card lies above the viewport, and isScrollDown means the reverse. At most one is
     * true, and handleClick reads isScrollDown to choose its target.
     */
    private var isScrollUp = false
    private var isScrollDown = false
    /**
     * True from a button tap until the next idle scroll state, so the idle handler knows the
     * scroll came from the button.
     */
    private var isSelected = false
    /**
     * The manager actually attached to the list; the scroll listener and the up-scroll in
     * handleClick both use this instance.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Notification state last seen, first taken in onViewCreated; onResume compares the live state
     * against it.
     */
    var isNotificationActivated: Boolean = false
    var comesFromSettingsScreen: Boolean = false
    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The result code is ignored, so any return from the settings
     * screen sets the flag.
     */
    private val notificationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            comesFromSettingsScreen = true
        }

    /**
     * Stores the list in the arguments bundle, which the system restores when it recreates the
     * fragment through the no-argument constructor.
     */
    constructor(pushes: ArrayList<LPPush>) : this() {
        arguments = Bundle().apply { putSerializable("PUSHES", pushes) }
    }

    companion object {
        /**
         * Goes through the list constructor, so the arguments bundle is set.
         */
        fun newInstance(data: ArrayList<LPPush>): TimelineFragment {
            return TimelineFragment(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimelineBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(pushes)
        // Replaces the manager set in setupPushListAdapter with one held in the field, so the
        // listeners and handleClick work on the manager the list really uses.
        layoutManager = LinearLayoutManager(context)
        binding.timelineRvList.layoutManager = layoutManager
        // Computes activePos before the scrollToPosition below, so the list opens at the current
        // card; the button stays hidden until the scroll listener shows it.
        onInitScrollListener()
        onInitAppBarListener()
        layoutManager.scrollToPosition(activePos)
        binding.timelineFabBtn.hide()
        // Baseline for the change check in onResume.
        isNotificationActivated = Utils.isNotificationsEnabled(context)
    }

    private fun onInitAppBarListener() {
        binding.timelineAppBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Tracks which title is showing, so each branch acts only once per transition rather
            // than on every offset callback.
            var isToolbarTitleVisible = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                // Fraction of the bar scrolled away: with a range of 400 px, an offset of -400
                // gives 1 (fully collapsed) and -200 gives 0.5. A range of 0 yields NaN, for which
                // neither branch runs.
                val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
                if (percentage == 1f && isToolbarTitleVisible) {
                    hideToolbarTitle()
                    binding.lpPushHeaderText.visibility = View.GONE
                    binding.timelineToolbarLayout.toolbarHeaderText.visibility = View.VISIBLE

                } else if (percentage < 1f && !isToolbarTitleVisible) {
                    showToolbarTitle()
                    binding.timelineToolbarLayout.toolbarHeaderText.visibility = View.GONE
                    binding.lpPushHeaderText.visibility = View.VISIBLE
                }
            }

            private fun hideToolbarTitle() {
                binding.timelineToolbarLayout.timelineCollapse.title = ""
                isToolbarTitleVisible = false
            }

            private fun showToolbarTitle() {
                binding.timelineToolbarLayout.timelineCollapse.title =
                    getString(R.string.lp_home_timeline_title)
                isToolbarTitleVisible = true
            }
        })
    }

    private fun updateStatusBarOnCollapse() {
        val collapsedStatusBarColor: Int? = context?.let { ContextCompat.getColor(it, R.color.colorPinkLight80) }
        val expandedStatusBarColor: Int? = context?.let { ThemeUtils.fetchCurrentPrimaryColor(it) }

        binding.timelineAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                updateStatusBarColor(collapsedStatusBarColor)
            } else {

                updateStatusBarColor(expandedStatusBarColor)
            }
        }
    }

    private fun updateStatusBarColor(color: Int?) {
        activity?.window?.let { window ->
            color?.let {
                val colorAnimation = ValueAnimator.ofArgb(window.statusBarColor, it)
                colorAnimation.addUpdateListener { animator ->
                    window.statusBarColor = animator.animatedValue as Int
                }
                colorAnimation.duration = 500
                colorAnimation.start()
            }
        }
    }

    private fun onInitScrollListener() {
        getActiveCardPosition(pushes)
        binding.timelineRvList.addOnScrollListener(getOnScrollListener())
        // The lambda reads the fields when it runs, so a tap uses the direction and position
        // current at that moment.
        binding.timelineFabBtn.setOnClickListener {
            handleClick(isScrollDown, pushes, activePos, layoutManager, binding.timelineFabBtn)
        }
    }

    private fun getOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible row drives both the button and the header stage, and it
                // indexes pushes directly, relying on the adapter showing pushes in the same
                // order.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                updateScrollingState()
                updateFloatingButton(firstVisibleItemPosition)
                val pushesPos = pushes[firstVisibleItemPosition]
                updateStage(pushesPos)
                Log.d("onScrolled", "State ${firstVisibleItemPosition}")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleScrollStateChanged(newState)
                Log.d("onScrollStateChanged", "State ${newState}")
            }
        }
    }

    private fun updateScrollingState() {
        isScrolling = true
    }

    private fun updateFloatingButton(currentPosition: Int) {
        // Hides the button once the list nears the current card from the side the arrow points to.
        // With activePos 5, an up arrow goes when card 3 is laid out and a down arrow when card 6
        // is; either arrow goes when card 5 itself is laid out. Otherwise a first visible row past
        // the current card means the card lies above, so the up arrow is shown; an earlier row
        // shows the down arrow. The guards set the icon only when the direction changes.
        if (isScrollUp && isCurrentCardVisible(activePos - 2)) {
            resetScrollState()
        } else if (isScrollDown && isCurrentCardVisible(activePos + 1)) {
            resetScrollState()
        } else if (isCurrentCardVisible(activePos)) {
            resetScrollState()
        } else if (currentPosition >= activePos) {
            if (!isScrollUp) {
                showFloatingButton(R.drawable.ic_timeline_up_arrow)
                isScrollUp = true
                isScrollDown = false
            }
        } else if (currentPosition <= activePos) {
            if (!isScrollDown) {
                showFloatingButton(R.drawable.ic_timeline_down_arrow)
                isScrollDown = true
                isScrollUp = false
            }
        } else {
            binding.timelineFabBtn.hide()
        }
    }

    private fun resetScrollState() {
        isScrollUp = false
        isScrollDown = false
        binding.timelineFabBtn.hide()
    }

    /**
     * findViewByPosition returns a view only for laid-out positions, so negative or off-screen
     * positions count as not visible.
     */
    private fun isCurrentCardVisible(position: Int): Boolean {
        return binding.timelineRvList.layoutManager?.findViewByPosition(position) != null
    }

    private fun updateStage(lpPush: LPPush) {
        // Both the expanded header and the collapsed toolbar text get the same stage title, so
        // whichever is visible stays current; this runs on every onScrolled call.
        val currentStageTitle = TimeUtils.getTimelineStatus(context, lpPush.stage)
        Log.d("Current Stage Title", currentStageTitle)
        binding.lpPushHeaderText.text = currentStageTitle
        binding.timelineToolbarLayout.toolbarHeaderText.text = currentStageTitle

        // When AdeslasController.isAdeslas() is false, the header background, collapsing scrim and
        // header image are tinted with colorAccent; DrawableCompat.wrap lets the tint apply on
        // older API levels. Nothing is tinted if the header has no background.
        if (!AdeslasController.isAdeslas()) {
            val d = binding.lpPushHeaderTv.background
            if (null != d) {
                val color: Int = ContextCompat.getColor(binding.lpPushHeaderTv.context, R.color.colorAccent)
                val wrappedDrawable = DrawableCompat.wrap(d)
                DrawableCompat.setTint(wrappedDrawable, color)
                binding.lpPushHeaderTv.background = wrappedDrawable
                binding.timelineToolbarLayout.timelineCollapse.setContentScrimColor(color)
                binding.timelineToolbarLayout.lpPushHeaderIv.setBackgroundColor(color)
            }
        }
    }

    private fun handleScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            handleScrollIdleState()
        }
    }

    private fun handleScrollIdleState() {
        // Only an idle state after a button tap clears the direction flags and resets isScrolling
        // for the next tap; the button is hidden here only if no onScrolled call came since the
        // tap. Idle states after user drags leave the flags as updateFloatingButton set them.
        if (isSelected) {
            isScrollUp = false
            isScrollDown = false
            if (!isScrolling) {
                binding.timelineFabBtn.hide()
            }
            isScrolling = false
            isSelected = false
        } else {
            isSelected = false
        }
    }

    private fun handleClick(
        isScrollDown: Boolean,
        pushes: List<LPPush>,
        activePos: Int,
        layoutManager: LinearLayoutManager,
        fab: FloatingActionButton
    ) {
        // Parameters shadow the fields of the same names and carry their values at tap time.
        if (isScrollDown) {
            var nextPos = activePos
            // Going down aims past the active card, because the smooth scroller stops once its
            // target enters at the bottom edge. With activePos 5 the target is 7, or 6 for a Plus
            // user with notifications off. With an empty list the size check fails and the target
            // stays at activePos.
            if (pushes.size > activePos) {
                // Plus users without notifications have one card less after the active one
                if (!SelvoNex.getInstance().user_2.isPlus || TimelineInnerClass.isNotificationsOn) {
                    nextPos += 2
                } else {
                    nextPos++
                }
            }
            binding.timelineRvList.smoothScrollToPosition(nextPos)
        } else {

            // Going up can target activePos itself, because the smooth scroller brings it in at
            // the top edge.
            layoutManager.smoothScrollToPosition(binding.timelineRvList, null, activePos)
        }
        fab.hide()
        // Marks the coming scroll as button-driven for handleScrollIdleState.
        isSelected = true
    }

    /**
     * A companion property shared by every TimelineFragment in the process; onResume refreshes it
     * and handleClick reads it.
     */
    class TimelineInnerClass {
        companion object {
            var isNotificationsOn: Boolean = false
        }
    }

    private fun showFloatingButton(iconResId: Int) {
        binding.timelineFabBtn.setImageResource(iconResId)
        binding.timelineFabBtn.show()
    }

    private fun getActiveCardPosition(pushes: ArrayList<LPPush>) {
        for (i in pushes.indices) {
            // Takes the first marked card, and any later marked cards are ignored.
            if (!ValidatorUtils.isEmpty(pushes[i].currentCard) && pushes[i].currentCard) {
                activePos = i
                break
            }
        }
    }

    private fun initViews(pushes: ArrayList<LPPush>) {
        // With an empty list no adapter is created, which is why onResume checks
        // ::adapter.isInitialized; the back button is wired either way.
        if (!ValidatorUtils.isEmpty(pushes)) {
            Log.d("PushList Data", "${pushes.size}")
            setupPushListAdapter(pushes)
        } else {
            Log.d("No PushList Data", "${pushes.size}")
        }
        setupPushToolbar()
    }

    private fun setupPushListAdapter(pushes: ArrayList<LPPush>) {
        // The fragment serves as both the push click listener and the notification settings
        // listener.
        adapter = LPPushAdapter(activity as BaseActivity?, pushes, this)
        adapter.setNotificationSettingsClickListener(this)
        binding.timelineRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.timelineRvList.adapter = adapter
    }

    private fun setupPushToolbar() {
        binding.timelineToolbarLayout.timelineBackBtn.setOnClickListener {
            // Pops the activity's fragment back stack rather than finishing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setCollapseViewHeaderImage() {
        val daysFromBirthdate = pushes[activePos].stage.daysFromBirthdate
        if (daysFromBirthdate > 0) {

            binding.timelineToolbarLayout.lpPushHeaderIv.setImageResource(R.drawable.img_timeline_baby)
        } else {
            binding.timelineToolbarLayout.lpPushHeaderIv.setImageResource(R.drawable.img_timeline_pregnancy)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns to the expanded layout, matching the setExpanded(true) calls here and in onPause
        // and onStop, so the headers agree with the bar after returning.
        binding.timelineToolbarLayout.toolbarHeaderText.visibility = View.GONE
        binding.lpPushHeaderText.visibility = View.VISIBLE
        binding.timelineAppBarLayout.setExpanded(true)
        // Refreshed on each resume, so the down-button target uses the notification state at the
        // moment of the tap.
        TimelineInnerClass.isNotificationsOn = Utils.isNotificationsEnabled(context)
        // Report only when notifications got turned on after visiting the system settings
        if (comesFromSettingsScreen) {
            // Example: notifications were off at view creation and then turned on in settings. The
            // states differ, so the baseline becomes true and the metric is sent; turning
            // notifications off only updates the baseline.
            if (isNotificationActivated != Utils.isNotificationsEnabled(context)) {
                isNotificationActivated = Utils.isNotificationsEnabled(context)
                if (isNotificationActivated) {
                    handleNotificationsEnabled()
                }
            }
        }
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

     override fun onStop() {
        super.onStop()
        binding.timelineAppBarLayout.setExpanded(true)
    }

    override fun onPause() {
        super.onPause()
        binding.timelineAppBarLayout.setExpanded(true)
    }

    override fun goToPush(push: LPPush?) {
        // Navigates only when both the push and its link's localizedString are non-null, taking
        // the reply id from that string.
        if (null != push && null != push.link.localizedString) {
            NavigationUtils.dlGoToReply(
                activity, Utils.getPushReplyId(
                    push.link.localizedString
                ), true
            )
        }
    }

    override fun onNotificationSettingsClicked() {
        val intent = Intent()
        val packageName = requireContext().packageName
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's notification
        // page, and launching it through notificationSettingsLauncher makes the return set
        // comesFromSettingsScreen.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationSettingsLauncher.launch(intent)
    }

    private fun handleNotificationsEnabled() {
        MetricUploader.sendMetric("TIMELINE_card_notification_accepted")
    }
}
