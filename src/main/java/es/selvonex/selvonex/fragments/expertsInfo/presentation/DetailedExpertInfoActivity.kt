/*
 * Shows one expert's profile screen. It reads an ExpertDTO from the launching intent, converts it
 * to an Expert, fills the header view, and lists the expert's services grouped by type in a nested
 * recycler. onCreate sets the order: the intent data is read before initView and
 * initWorkshopAdapter, since both use expertData and servicesList. Tapping a service opens its
 * action link and sends a metric carrying that action string.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.os.Bundle
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.DetailedExpertInfoFragmentBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Expert
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Service
import es.selvonex.selvonex.model.chat.ExpertDTO
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils

class DetailedExpertInfoActivity : BaseActivity() {
    private lateinit var binding: DetailedExpertInfoFragmentBinding
    private var servicesList: List<Service> = emptyList()
    private lateinit var expertData: Expert
    private lateinit var servicesAdapter: ServicesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.configureCustomStatusBar(this, R.color.colorPinkLight80)
        binding = DetailedExpertInfoFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run first, because initView reads the lateinit expertData and
        // initWorkshopAdapter reads servicesList, and both are set here.
        getExpertData()
        initView()
        initWorkshopAdapter()
        initToolbarActions()
        MetricUploader.sendMetric("CHAT_EXPERT_seen")
    }

    fun initView() {
        binding.dataExpertHeader.setImage(expertData.image.localizedString)
        binding.dataExpertHeader.setAboutMe(expertData.about.localizedString)
        binding.dataExpertHeader.setLanguages(expertData.langs)
        binding.dataExpertHeader.setName(expertData.name)
        binding.dataExpertHeader.setRole(expertData.jobRole.localizedString)
    }
    private fun initToolbarActions(){
        binding.detailedExpertInfoToolbar.apply {
            hideCloseButton()
            showBackButton()
            setBackButtonColor(R.color.colorWhite)
            setBackButtonClickListener { finish() }
        }

    }
    private fun getExpertData() {
        // The DTO is looked up under the "EXPERT_INFO" key; when it is absent, neither field is
        // assigned and servicesList stays empty.
        val expertDTOData = intent.getParcelableExtra<ExpertDTO>("EXPERT_INFO")
        expertDTOData?.let {
            this.expertData = it.toExpert()
            this.servicesList = this.expertData.services
        }
    }

    private fun initWorkshopAdapter() {

        // In English, services without a name translation are left out
        val filteredServices =
            if (LocaleManager.getLanguage() == "en"){
                servicesList.filter { it.name.localizedString != null }
            } else  servicesList

        // Keys are service type ids and may be null for services without a type; for example,
        // services of types 2, 1 and 2 give {2: [first, third], 1: [second]}, which
        // ServicesAdapter shows as two rows in the order 1, 2.
        val serviceGroups = filteredServices.groupBy { it.type?.id }

        servicesAdapter = ServicesAdapter(serviceGroups, { serviceAction ->
            NavigationUtils.goToLink(this, serviceAction)
            // The tapped action string goes in as "param1", so the metric records which link was
            // opened.
            MetricUploader.sendMetricsWithDictionary(
                "CHAT_EXPERT_service_tapped", mapOf(
                    "param1" to serviceAction
                )
            )
        })

        binding.allServicesRecycler.adapter = servicesAdapter
    }

}
