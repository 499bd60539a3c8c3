/*
 * Lists service providers with their services and benefits. onCreateView inflates the layout and
 * may show a referral block. Each onResume loads providers through LAServiceController with a
 * fresh LAServiceProviderVM. Providers can arrive through the controller's success callback or the
 * view model's listener, and both routes go to onServicesLoaded. That method keeps only visible
 * items, sorts them and feeds one reused adapter. Taps on services or benefits send metrics and
 * open the item's link.
 */
package es.selvonex.selvonex.fragments.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.adapters.services.LAServiceAdapter
import es.selvonex.selvonex.adapters.services.LAServiceBenefitAdapter
import es.selvonex.selvonex.adapters.services.LAServiceProviderAdapter
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.Logger
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.components.ReferralComponent
import es.selvonex.selvonex.controllers.services.LAServiceController
import es.selvonex.selvonex.databinding.FragmentServicesBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.room.entities.services.LABenefit
import es.selvonex.selvonex.model.room.entities.services.LAService
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider
import es.selvonex.selvonex.model.room.viewmodel.LAServiceProviderVM
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.Utils

class LAServicesFragment : BaseFragment(), LAServiceAdapter.OnClickServiceListener, LAServiceBenefitAdapter.OnClickBenefitListener, LAServiceProviderVM.ServiceProviderListener {

    /**
     * Nullable and cleared in onDestroy, so every later access through ?. does nothing.
     */
    private var binding: FragmentServicesBinding? = null
    private var adapter: LAServiceProviderAdapter? = null
    private var serviceVM: LAServiceProviderVM? = null
    /**
     * Assigned only by onServicesLoaded, and onClickServiceItem reads it, so a load must finish
     * before any service tap.
     */
    lateinit var filtered : List<LAServiceProvider>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentServicesBinding.inflate(inflater, container, false)
        this.binding?.root?.let {
            this.initReferral(it.findViewById(R.id.referral_lyt))
        }
        return this.binding?.root
    }

    override fun onResume() {
        super.onResume()
        // A loading indicator started by onClickServiceItem before leaving is dismissed here when
        // the screen returns, before loadServices starts a new one.
        dismissLoading()
        MetricUploader.sendMetric("SERVICES_seen")
        this.loadServices()
    }

    private fun initReferral(referralView: View) {
        // The block is shown only when the remote flag is true and the language is not "pt".
        // Otherwise its visibility stays as the layout defines it.
        if (RemoteConfigUtils.getRemoteBoolean("SERVICES_referral_shown") && LocaleManager.getLanguage() != "pt") {
            referralView.visibility = View.VISIBLE
            // The host activity must be a BaseActivity, or this cast throws.
            val activity = activity as BaseActivity
            ReferralComponent(activity, referralView, screenViewmodel = "services")
        }
    }

    override fun onDestroy() {
        this.binding?.servicesListView?.adapter = null
        this.binding = null
        super.onDestroy()
    }

    private fun loadServices() {
        this.initLoading()
        // Without a user, no request is made.
        if(this.user != null) {
            this.serviceVM = LAServiceProviderVM(this, this)
            LAServiceController.getServices(this.getActivity(), this.user, this.serviceVM, object: LAServiceController.GetServicesCallback {
                override fun success(servicesProvider: List<LAServiceProvider>) {
                    onServicesLoaded(servicesProvider)
                }

                override fun failure(error: String?) {
                    dismissLoading()
                    // A null error shows no message; loading is still dismissed.
                    if(error != null) {
                        Logger.log(error)
                        Toast.makeText(SelvoNex.getInstance(), error, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }

    /**
     * Each provider maps to a list of zero or one items that is then flattened, which keeps only
     * visible providers. Example: A is visible with services s1 (visible) and s2 (hidden), and B
     * is hidden. The result is [A], with A.currentServices becoming [s1]. The lists of visible
     * providers are replaced in place and sorted. A null input gives an empty list.
     */
    private fun onServicesLoaded(servicesProvider: List<LAServiceProvider>?) {
        this.dismissLoading()
        this.filtered = servicesProvider?.mapNotNull{
                val serviceProvider = mutableListOf<LAServiceProvider>()
                if(it.isVisible()) {
                    serviceProvider.add(it)
                    val services = it.currentServices.mapNotNull { service -> val services = mutableListOf<LAService>()
                        if(service.isVisible()) { services.add(service) }
                        services }.flatten().sorted()
                    it.currentServices = ArrayList(services)
                    val benefits = it.currentBenefits.map{ benefit -> val benefits = mutableListOf<LABenefit>()
                        if(benefit.isVisible()) { benefits.add(benefit) }
                        benefits }.flatten().sorted()
                    it.currentBenefits = ArrayList(benefits)
                }
                serviceProvider
            }?.flatten()?.sorted() ?: emptyList()


        // The adapter is created once, when a context exists. If context is null, it stays null
        // and the next load tries again.
        if(this.adapter == null) {
            this.adapter = this.context?.let { ctx ->
                LAServiceProviderAdapter(this.requireActivity().theme, this.filtered, this, this, ctx)
            }
        } else {
            this.adapter?.setServiceProviders(this.filtered)
        }
        this.binding?.servicesListView?.adapter = this.adapter
    }

    override fun onClickServiceItem(serviceProvider: LAServiceProvider, service: LAService) {
        if (service.action?.localizedString != null) {
            if (Utils.isNetworkConnected(this.activity)) {
                // The position is one-based among providers with services. With filtered [P0 with
                // no services, P1, P2], tapping P2 gives 2. A provider not in the list gives 0.
                val serviceProviderPosition = filtered.filter { it.currentServices.isNotEmpty() }.indexOf(serviceProvider).plus(1)
                val servicePosition = serviceProvider.currentServices.indexOf(service).plus(1)
                MetricUploader.sendMetricsWithDictionary("SERVICES_card_tapped", mapOf(
                        Pair("param1",  service.action?.localizedString),
                        Pair("param2",  serviceProviderPosition),
                        Pair("param3",  servicePosition)
                    )
                )
                // The indicator stays up while the link opens and is cleared by onResume on
                // return.
                this.initLoading()
                NavigationUtils.goToLink(this.activity, service.action?.localizedString)
            } else {
                // When offline, neither a metric nor navigation happens.
                Toast.makeText(activity, getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unlike service taps, this does no network check.
     */
    override fun onClickBenefitItem(serviceProvider: LAServiceProvider, benefit: LABenefit) {
        //Open activity or url
        if (benefit.action?.localizedString != null) {
            MetricUploader.sendMetricsWithDictionary("SERVICES_benefit_tapped", mapOf(
                    Pair("param1",  benefit.id)
                )
            )
            NavigationUtils.goToLink(this.activity, benefit.action?.localizedString)
        }
    }

    /**
     * Providers delivered by the view model listener take the same path as the controller's
     * success callback.
     */
    override fun onGetServiceProvidersSuccess(serviceProviders: List<LAServiceProvider>) {
        onServicesLoaded(serviceProviders)
    }
}
