/*
 * Shows the details of one questionnaire. It reads the questionnaire passed in the fragment
 * arguments and converts it to the domain model. It then shows the description and lists the
 * resources in a three-column grid, or hides the resources section when there are none. The
 * binding is created in onCreateView and used from onViewCreated onward.
 */
package es.selvonex.selvonex.common.questionnaire.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import es.selvonex.selvonex.adapters.questionnaire.ResourcesAdapter
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.mapper.toResourceItem
import es.selvonex.selvonex.common.questionnaire.mapper.toChallenge
import es.selvonex.selvonex.databinding.FragmentQuestionnaireDetailBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO

class QuestionnaireDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentQuestionnaireDetailBinding

    private lateinit var questionnaireData: Questionnaire

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = FragmentQuestionnaireDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This call must come first because it assigns the lateinit questionnaireData that
        // initViews and the checks below read; if the arguments hold no questionnaire under "key",
        // the first read throws UninitializedPropertyAccessException.
        getChallenge()
        initViews()

        // With no resources, the grid and its heading are both hidden and no adapter is attached.
        if (questionnaireData.resources.isEmpty()) {
            binding.detailListResources.visibility = View.GONE
            binding.detailTvResources.visibility = View.GONE
            return
        }

        val resources = questionnaireData.resources.map { it.toResourceItem() }
        val resourcesAdapter = ResourcesAdapter(requireContext(), resources)

        binding.detailListResources.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.detailListResources.adapter = resourcesAdapter
        resourcesAdapter.questionnaireId = questionnaireData.id
    }

    fun initViews() {
        // A null description makes the safe call yield null, so the text view is left empty.
        binding.detailDescription.text = questionnaireData.description?.getLocalizedString()
    }

    /**
     * Arguments or the parcelable being absent leaves questionnaireData unassigned, since the let
     * block then never runs.
     */
    private fun getChallenge() {
        arguments?.apply {
            getParcelable<QuestionnaireDTO>("key")?.let { questionnaire ->
                questionnaireData = questionnaire.toChallenge()
            }
        }
    }
}
