/*
 * Shows a consultation chat's detail screen: title, subtitle, weekly opening hours, an expert list
 * and FAQ, terms and privacy buttons. onCreate inflates the binding, turns loading on, then wires
 * the toolbar, the ViewModel observers and the click listeners. The chatInfo LiveData fills the
 * schedule and expert lists, builds both adapters and dismisses loading, while chatStatus sets the
 * open or closed header on the opening-hours button. The received ChatInfo is kept in a field so
 * the link buttons can read it later, and taps made before it arrives do nothing.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.components.CustomToolbar
import es.selvonex.selvonex.common.questionnaire.components.showInformationDialog
import es.selvonex.selvonex.databinding.ConsultationChannelActivityBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatInfo
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatStatus
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Expert
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ScheduleItem
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils

class ConsultationChannelActivity : BaseActivity() {

    private lateinit var chatViewModel: ChatViewModel
    private lateinit var binding: ConsultationChannelActivityBinding
    private lateinit var openingHoursAdapter: OpeningHourAdapter
    private lateinit var aboutOurExpertsAdapter: AboutOurExpertsAdapter

    private var chatInfo: ChatInfo? = null
    private var openSchedule = false
    private var scheduleOpeningHoursList: List<ScheduleItem> = emptyList()
    private var expertsList: List<Expert> = emptyList()

    private var isOfficeOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.configureCustomStatusBar(this, R.color.colorPinkLight80)
        // The provider is scoped to this activity, so the same ChatViewModel instance is returned
        // after a configuration change.
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        binding = ConsultationChannelActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading stays on until the first non-null chatInfo reaches the observer in initView,
        // which calls dismissLoading.
        initLoading(true)
        initToolbarActions()
        initView()
        initListeners()
        //send Metric
        MetricUploader.sendMetric("CHAT_DETAIL_seen")
    }

    fun initListeners() {
        // The intent extra only sets the starting state and defaults to collapsed. The pairing of
        // up arrow with a visible list and down arrow with a gone list must match what
        // toggleOpeningTimeVisibility reads.
        openSchedule = intent.getBooleanExtra("CHAT_OPEN_SCHEDULE", false)
        if (openSchedule) {
            binding.openingHoursBtn.setRightIconResource(R.drawable.ic_keyboard_arrow_up_gray)
            binding.openingTimeRecycler.visibility = View.VISIBLE
        } else {
            binding.openingHoursBtn.setRightIconResource(R.drawable.ic_keyboard_arrow_down_black)
            binding.openingTimeRecycler.visibility = View.GONE
        }
        binding.openingHoursBtn.setRightColorIconResource(R.color.colorLightGrey)
        binding.openingHoursBtn.setOnClickListener {
            toggleOpeningTimeVisibility()
        }
        binding.faqBtn.setOnClickListener {
            MetricUploader.sendMetric("CHAT_DETAIL_faq_tapped")
            showInfoOrLink(chatInfo?.faq?.localizedString)
        }
        binding.termsBtn.setOnClickListener {
            MetricUploader.sendMetric("CHAT_DETAIL_tou_tapped")
            showInfoOrLink(chatInfo?.termsOfUse?.localizedString)
        }
        binding.policyBtn.setOnClickListener {
            MetricUploader.sendMetric("CHAT_DETAIL_privacy_tapped")
            showInfoOrLink(chatInfo?.privacyPolicy?.localizedString)
        }
    }

    private fun toggleOpeningTimeVisibility() {
        // The current state is read from the recycler's visibility, not from openSchedule, so
        // openSchedule only holds the value taken from the intent.
        val isVisible = binding.openingTimeRecycler.visibility == View.VISIBLE

        binding.openingHoursBtn.setRightIconResource(if (isVisible) R.drawable.ic_keyboard_arrow_down_black else R.drawable.ic_keyboard_arrow_up_gray)
        binding.openingHoursBtn.setRightColorIconResource(R.color.colorLightGrey)
        binding.openingTimeRecycler.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * A null string does nothing. Text starting with "<html>" opens a dialog, and other text
     * containing "http" opens as a link. Anything else is only logged. Because the HTML check runs
     * first, an HTML body that contains a URL still shows in the dialog.
     */
    private fun showInfoOrLink(content: String?) {
        if (content != null) {
            if (content.startsWith("<html>")) {
                showInformationDialog(this, content)
            } else if (content.contains("http")) {
                NavigationUtils.goToLink(this, content)
            } else {
                Log.d("error", "not information")
            }
        }
    }

    fun initView() {
        chatViewModel.chatInfo.observe(this) { chatInfo ->
            chatInfo?.let {
                this.chatInfo = chatInfo
                binding.chatTitle.text = chatInfo.title.localizedString
                binding.chatSubtitle.text = chatInfo.subtitle.localizedString
                for (time in chatInfo.openingTimes) {
                    // Each opening time adds one ScheduleItem. When holidayDate is set, the closed
                    // label is passed as an extra middle argument. The day index is shifted by one
                    // before the lookup, so day 0 is passed to getDayOfWeek as 1.
                    scheduleOpeningHoursList = if (time.holidayDate != null) {
                        scheduleOpeningHoursList.plus(
                            ScheduleItem(
                                chatViewModel.getDayOfWeek(time.day + 1, this),
                                getString(R.string.chat_closed_solo_text),
                                chatViewModel.showOpeningHours(time),
                            )
                        )
                    } else {
                        scheduleOpeningHoursList.plus(
                            ScheduleItem(
                                chatViewModel.getDayOfWeek(time.day + 1, this),
                                chatViewModel.showOpeningHours(time)
                            )
                        )
                    }
                }
                // The experts are copied unsorted here and sorted by id only when the adapter is
                // built.
                for (expert in chatInfo.experts) {
                    expertsList = expertsList.plus(expert)
                }
                // The adapters take their lists when they are built, so they must be created after
                // both loops have filled scheduleOpeningHoursList and expertsList.
                initOpeningHoursAdapter()
                initExpertAdapter()
                dismissLoading()
            }
        }
        chatViewModel.chatStatus.observe(this) { chatStatus: ChatStatus? ->
            chatStatus?.let {
                // When the office is open, the button shows the closing message, the opened label
                // and a green dot. When it is closed, it shows the opening message, the closed
                // label and a red dot, both built from the same openingTime.
                isOfficeOpen = chatStatus.isOpened
                if (isOfficeOpen) {
                    binding.openingHoursBtn.setItemTextWithBold(
                        chatViewModel.getClosingMessage(
                            chatStatus.openingTime,
                            this
                        ), getString(R.string.chat_opened_solo_text)
                    )
                    binding.openingHoursBtn.setLeftIconResource(R.drawable.ic_green_dot)
                } else {
                    binding.openingHoursBtn.setItemTextWithBold(
                        chatViewModel.getOpeningMessage(
                            chatStatus.openingTime,
                            this
                        ), getString(R.string.chat_closed_solo_text)
                    )
                    binding.openingHoursBtn.setLeftIconResource(R.drawable.ic_red_dot)
                }
            }
        }
    }

    private fun initOpeningHoursAdapter() {
        openingHoursAdapter = OpeningHourAdapter(scheduleOpeningHoursList)
        binding.openingTimeRecycler.adapter = openingHoursAdapter
    }

    private fun initExpertAdapter() {
        // The screen width in pixels is passed to the adapter along with the sorted list and the
        // click callback.
        val screenWidth = resources.displayMetrics.widthPixels
        // On a tap, the callback opens the expert's details and then sends a metric with the
        // expert id as param1.
        aboutOurExpertsAdapter = AboutOurExpertsAdapter(expertsList.sortedBy { it.id }, {
            goToExpertDetails(it)
            MetricUploader.sendMetricsWithDictionary("CHAT_DETAIL_expert_tapped", mapOf("param1" to it.id))
        }, screenWidth)
        binding.expertInfoRecycler.adapter = aboutOurExpertsAdapter
    }

    private fun goToExpertDetails(expert: Expert) {
        NavigationUtils.goToExpertDetails(this, expert)
    }

    private fun initToolbarActions() {
        //------------ TOOLBAR ------------//
        val generalExpertInfoToolbar: CustomToolbar = binding.generalExpertInfoToolbar
        generalExpertInfoToolbar.setCloseBtnColor(R.color.colorWhite)
        // The close metric is sent before finish(), so it is recorded while the activity is still
        // running.
        generalExpertInfoToolbar.setCloseButtonClickListener {
            MetricUploader.sendMetric("CHAT_DETAIL_closed")
            finish()
        }
    }
}
