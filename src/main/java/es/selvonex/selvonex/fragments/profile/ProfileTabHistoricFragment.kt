/*
 * Shows the user's history list on a profile tab. Each onCreate and onResume asks LAHistoricItemVM
 * for every historic item. The result comes back through onGetAllHistoricItemSuccess, which builds
 * a HistoryOverviewAdapter for the recycler. Tapping an item sends a metric and then opens that
 * item.
 */
package es.selvonex.selvonex.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.selvonex.selvonex.adapters.profile.HistoryOverviewAdapter
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.FragmentProfileTabHistorialBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM
import es.selvonex.selvonex.utils.NavigationUtils

class ProfileTabHistoricFragment : BaseFragment(), LAHistoricItemVM.HistoricItemListener {

    private lateinit var binding: FragmentProfileTabHistorialBinding
    private lateinit var historicItemVM: LAHistoricItemVM
    /**
     * Set only by newInstance on the object it is called on, and null until then.
     */
    private var instance: ProfileTabHistoricFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileTabHistorialBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    fun newInstance(): ProfileTabHistoricFragment {
        instance = ProfileTabHistoricFragment()

        return instance as ProfileTabHistoricFragment
    }

    /**
     * When instance is set, this gives it a view model obtained with the calling fragment as both
     * arguments, then returns it. It returns null if newInstance never ran on this object.
     */
    fun getInstance(): ProfileTabHistoricFragment? {
        instance?.historicItemVM = LAHistoricItemVM.getInstance(this, this)

        return this.instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        initViews()
    }

    private fun initViews() {
        showHistoric()
    }

    /**
     * A view model is fetched on every call, and getAll's results are handled by
     * onGetAllHistoricItemSuccess.
     */
    private fun showHistoric() {
        historicItemVM = LAHistoricItemVM.getInstance(this, this)
        historicItemVM.getAll()
    }

    override fun onGetAllHistoricItemSuccess(historicItems: List<LAHistoricItem>) {
        // Fill HistoricList
        if (historicItems.isNotEmpty()) {
            val historicAdapter = HistoryOverviewAdapter(historicItems) { item ->
                MetricUploader.sendMetric("Perfil_ACT_ITEMHISTORIAL")
                NavigationUtils.goToHistoricItem(context, item)
            }
            binding.historicListRecycler.adapter = historicAdapter
        }
    }
}
