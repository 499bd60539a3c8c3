/*
 * Reads and writes service providers through the provider DAO of the shared database. Writes are
 * handed to the database write executor, while reads return LiveData straight from the DAO.
 */
package es.selvonex.selvonex.model.room.repositories.services

import androidx.lifecycle.LiveData
import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase
import es.selvonex.selvonex.model.room.daos.services.LAServiceProviderDao
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo

class LAServiceProviderRepo : LABaseRepo<LAServiceProvider>() {
    private var serviceProviderDao: LAServiceProviderDao

    init {
        // The !! makes construction throw a NullPointerException if getInstance returns null.
        val db = SelvoNexDatabase.getInstance()
        serviceProviderDao = db!!.serviceProviderDao()
    }

    /**
     * Returns at once, because the rows are stored later on the write executor.
     */
    override fun insert(vararg serviceProviders: LAServiceProvider?) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute { serviceProviderDao.insert(*serviceProviders) }
    }

    fun getServiceProviders(): LiveData<List<LAServiceProvider>> {
        return serviceProviderDao.getAll()
    }

    fun deleteAll() {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute { serviceProviderDao.deleteAll() }
    }
}
