/*
 * Collects a free-text comment after a score has been saved, using the NPSViewModel shared at
 * activity scope with the survey screen. On send, it copies the saved score's id, user, score and
 * creation date into a new NPSScore with the typed comment and passes it to sendNpsAnswer. It then
 * watches npsSaved. A non-null result that has a comment closes the host activity, and a null
 * result records a failure metric.
 */
package es.selvonex.selvonex.common.nps.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.constants.Metrics
import es.selvonex.selvonex.databinding.FragmentNpsFeedbackBinding
import es.selvonex.selvonex.fragments.BaseFragment

class NpsFeedbackFragment : BaseFragment() {

    private lateinit var binding: FragmentNpsFeedbackBinding
    private lateinit var viewModel: NPSViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MetricUploader.sendMetric(Metrics.LA_NPS_FEEDBACK_seen)
        binding = FragmentNpsFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so that the score saved on the survey screen is visible here.
        viewModel = ViewModelProvider(requireActivity())[NPSViewModel::class.java]
        initListener()
        setKeyboard()
    }

    private fun setKeyboard(){
        binding.npsFeedbackEtMsg.requestFocus()
    }

    private fun initListener() {
        // This is read once, when the listener is set up, not on each click. If it is null at that
        // point, tapping send records the metric but submits nothing.
        val npsSaved = viewModel.npsSaved.value
        binding.npsFeedbackBtnSend.setOnClickListener{
            MetricUploader.sendMetric(Metrics.LA_NPS_FEEDBACK_send)
            npsSaved?.let {
                viewModel.sendNpsAnswer(
                    NPSScore(
                        it.id,
                        it.userID,
                        it.score,
                        binding.npsFeedbackEtMsg.text.toString(),
                        it.creationDate
                    )
                )
            }
        }

        viewModel.npsSaved.observe(viewLifecycleOwner){
            if (it != null) {
                // A saved answer with no comment, such as the score-only one sent by the survey
                // screen, is ignored here.
                if (it.comment != null){
                    MetricUploader.sendMetric(Metrics.LA_NPS_FEEDBACK_ok)
                    this.activity?.finish()
                }
            } else {
                MetricUploader.sendMetric(Metrics.LA_NPS_FEEDBACK_ko)
            }
        }
    }
}
