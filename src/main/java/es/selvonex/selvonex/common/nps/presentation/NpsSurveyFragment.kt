/*
 * Shows a grid of score numbers, lets the user pick one, and submits it as a new NPSScore with no
 * id or comment through the NPSViewModel shared at activity scope. Each tap on a number updates
 * rateSelected and cross-fades the face icon to match. When npsSaved reports a result, scores
 * below 9 go to the feedback step and scores of 9 or higher go to the store review step. A null
 * result shows a generic error toast.
 */
package es.selvonex.selvonex.common.nps.presentation

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import es.selvonex.selvonex.R
import es.selvonex.selvonex.adapters.nps.MarginItemDecoration
import es.selvonex.selvonex.adapters.nps.NpsSurveyNumbersAdapter
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.constants.Metrics
import es.selvonex.selvonex.databinding.FragmentNpsSurveyBinding
import es.selvonex.selvonex.fragments.BaseFragment
import java.util.Date

class NpsSurveyFragment : BaseFragment() {

    /**
     * The preselected score, which the adapter receives as its starting choice; it is submitted as
     * is if the user never taps a number.
     */
    private var rateSelected: Int = 8
    /**
     * Stored on the fragment so that the margin decoration is added at most once per fragment
     * instance.
     */
    private var hasDecoration: Boolean = false
    private lateinit var viewModel: NPSViewModel
    private lateinit var binding: FragmentNpsSurveyBinding
    private lateinit var adapter: NpsSurveyNumbersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MetricUploader.sendMetric(Metrics.LA_NPS_SURVEY_seen)
        binding = FragmentNpsSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[NPSViewModel::class.java]
        initListeners()
        initAdapter()
    }

    /**
     * Attaches the chosen score and the current time as extra attributes before the send metric
     * goes out.
     */
    private fun sendNPSMetricsAttr() {
        MetricUploader.sendExtraAttrs(
            hashMapOf(
                Pair("npsValue", rateSelected),
                Pair("npsDate", Date())
            )
        )
    }

    private fun initListeners() {
        binding.npsSurveyBtnSend.setOnClickListener {
            sendNPSMetricsAttr()
            MetricUploader.sendMetricWithValue(Metrics.LA_NPS_SURVEY_send, rateSelected)
            // Id and comment are null here; the feedback screen later copies this saved score and
            // fills in the comment.
            viewModel.sendNpsAnswer(NPSScore(null, user.id.toInt(), rateSelected, null, Date()))
        }

        viewModel.npsSaved.observe(viewLifecycleOwner){
            if (it != null) {
                // Low scores ask for feedback, high scores go to the store review
                if (rateSelected < 9) viewModel.navigateToFeedbackScreen()
                else viewModel.navigateToStoreReviewScreen()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.error_unspecified),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun initAdapter() {
        adapter = NpsSurveyNumbersAdapter { number: Int ->
            rateSelected = number
            setIcon(number)
        }
        adapter.setData(rateSelected)

        // Six columns, so the numbers wrap onto rows of six.
        val layoutManager = GridLayoutManager(context, 6)
        binding.npsSurveyListNums.layoutManager = layoutManager
        binding.npsSurveyListNums.adapter = adapter

        if (!hasDecoration){
            binding.npsSurveyListNums.addItemDecoration(
                MarginItemDecoration(resources.getDimension(R.dimen.margin_25dp).toInt())
            )
            hasDecoration = true
        }

    }

    private fun setIcon(number: Int) {
        val newImg = getItemDrawable(number)
        changeImgWithAnim(newImg)
    }

    /**
     * Cross-fades from whatever image is shown now to the new resource over 500 ms. The first
     * layer is the current drawable, so each tap fades from the icon that was last displayed.
     */
    private fun changeImgWithAnim(newImg: Int) {
        val arrayDrawable =
            arrayOf(
                binding.npsSurveyImgIcon.drawable,
                AppCompatResources.getDrawable(
                    binding.root.context,
                    newImg
                )
            )

        val transitionDrawable = TransitionDrawable(arrayDrawable)
        transitionDrawable.isCrossFadeEnabled = true
        binding.npsSurveyImgIcon.setImageDrawable(transitionDrawable)
        transitionDrawable.startTransition(500)
    }

    /**
     * Maps a score to a face: below 7 is sad, 7 and 8 are confused, 9 smiles, and anything else is
     * happy, so 10 gives the happy face.
     */
    private fun getItemDrawable(number: Int): Int {
        return when {
            number < 7 -> R.drawable.ic_nps_survey_sad
            number < 9 -> R.drawable.ic_nps_survey_confused
            number == 9 -> R.drawable.ic_nps_survey_smile
            else -> R.drawable.ic_nps_survey_happy
        }
    }
}
