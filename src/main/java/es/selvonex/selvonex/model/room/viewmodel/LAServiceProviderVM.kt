/*
 * Passes stored service providers to a listener and replaces the stored set. Both operations go
 * through a repo created once for this view model.
 */
package es.selvonex.selvonex.model.room.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider
import es.selvonex.selvonex.model.room.repositories.services.LAServiceProviderRepo

class LAServiceProviderVM(lifecycleOwner: LifecycleOwner, private val listener: ServiceProviderListener) : LABaseVM<LAServiceProvider>(lifecycleOwner) {
    private var mRepository: LAServiceProviderRepo

    interface ServiceProviderListener{
        fun onGetServiceProvidersSuccess(serviceProviders: List<LAServiceProvider>)
    }

    init{
        mRepository = LAServiceProviderRepo()
    }

    /**
     * Each call adds a new observer, and the listener is called again whenever the stored
     * providers change while the owner is active.
     */
    fun getServices(){
        mRepository.getServiceProviders()?.observe(lifecycleOwner, Observer { services ->
            listener.onGetServiceProvidersSuccess(services)
        })
    }

    /**
     * The delete is queued on the write executor before the insert, so the new list replaces the
     * old rows instead of adding to them.
     */
    fun saveServiceProviders(serviceProviders: List<LAServiceProvider>){
        mRepository.deleteAll()
        mRepository.insert(*serviceProviders.toTypedArray())
    }
}
