/*
 * Binds each repository interface to its REST or local implementation and exposes the DAOs of the
 * shared AppDatabase as separate bindings. No provider here is scoped. Every injection site,
 * including each ViewModelInjector.inject call, therefore gets a new repository and a new
 * LocalPreferences, and calls the database's DAO getter again. State is shared only through the
 * PerApplication database and deferred-task queue that AppComponent supplies.
 */
package com.qualario.agsconnecteddriver.injection.module

import android.content.Context
import com.qualario.agsconnecteddriver.model.dao.IncidenceDao
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao
import com.qualario.agsconnecteddriver.model.dao.MessageDao
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao
import com.qualario.agsconnecteddriver.model.dao.ServiceDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao
import com.qualario.agsconnecteddriver.model.database.AppDatabase
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.network.PlanningApi
import com.qualario.agsconnecteddriver.network.TermotelApi
import com.qualario.agsconnecteddriver.repository.DocumentRepository
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.LocalFileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.repository.RefuelingRepository
import com.qualario.agsconnecteddriver.repository.RestDocumentRepository
import com.qualario.agsconnecteddriver.repository.RestMessageRepository
import com.qualario.agsconnecteddriver.repository.RestMobileDeviceRepository
import com.qualario.agsconnecteddriver.repository.RestOrderRepository
import com.qualario.agsconnecteddriver.repository.RestRefuelingRepository
import com.qualario.agsconnecteddriver.repository.RestTemperatureRepository
import com.qualario.agsconnecteddriver.repository.TemperatureRepository
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import com.qualario.agsconnecteddriver.utils.Preferences
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * MessageRepository and OrderRepository both receive the single PerApplication
     * DeferredTaskQueue, so the work they queue goes into one shared queue.
     */
    @Provides
    fun provideMessageRepository(planningApi: PlanningApi, messageDao: MessageDao, receiverDao: ReceiverDao,
                                 preferences: Preferences, deferredTaskQueue: DeferredTaskQueue): MessageRepository {
        return RestMessageRepository(planningApi, messageDao, receiverDao, preferences, deferredTaskQueue)
    }


    /**
     * RestDocumentRepository reuses MessageDao, since this module binds no separate document DAO.
     */
    @Provides
    fun provideDocumentRepository(planningApi: PlanningApi, messageDao: MessageDao): DocumentRepository {
        return RestDocumentRepository(planningApi, messageDao)
    }

    /**
     * This is the only local repository here and needs just the application Context.
     * RepositoryComponent also exposes it directly through provideFileRepository().
     */
    @Provides
    fun provideFileRepository(appContext: Context): FileRepository {
        return LocalFileRepository(appContext)
    }

    @Provides
    fun provideMobileDeviceRepository(planningApi: PlanningApi): MobileDeviceRepository {
        return RestMobileDeviceRepository(planningApi)
    }

    /**
     * Neither NetworkModule nor this module binds TermotelApi, so this provider relies on a
     * binding from the component's other network module.
     */
    @Provides
    fun provideTemperatureRepository(termotelApi: TermotelApi): TemperatureRepository {
        return RestTemperatureRepository(termotelApi)
    }

    /**
     * Takes eight dependencies: the planning API, six DAOs from the same database, and the shared
     * deferred-task queue. Adding a DAO to this repository also needs a matching provider below.
     */
    @Provides
    fun provideOrderRepository(planningApi: PlanningApi, orderDao: WorkOrderDao, serviceDao: ServiceDao,
                               serviceStateDao: ServiceStateDao, serviceStateFileDao: ServiceStateFileDao, incidenceDao: IncidenceDao,
                               incidenceTypeDao: IncidenceTypeDao, deferredTaskQueue: DeferredTaskQueue): OrderRepository {
        return RestOrderRepository(planningApi, orderDao, serviceDao, serviceStateDao, serviceStateFileDao, incidenceDao, incidenceTypeDao, deferredTaskQueue)
    }

    @Provides
    fun provideRefuelingRepository(planningApi: PlanningApi): RefuelingRepository {
        return RestRefuelingRepository(planningApi)
    }

    @Provides
    fun provideMessageDao(db: AppDatabase): MessageDao = db.messageDao()

    @Provides
    fun provideReceiverDao(db: AppDatabase): ReceiverDao = db.receiverDao()

    /**
     * Because this binding is unscoped, each consumer, including the Retrofit provider in
     * NetworkModule, receives its own LocalPreferences over the same application Context.
     */
    @Provides
    fun providePreferences(appContext: Context): Preferences {
        return LocalPreferences(appContext)
    }

    /**
     * The binding type is WorkOrderDao while the database getter is orderDao(). The names differ,
     * but the return type must match WorkOrderDao for this to compile.
     */
    @Provides
    fun provideOrderDao(db: AppDatabase): WorkOrderDao = db.orderDao()

    @Provides
    fun provideServiceDao(db: AppDatabase): ServiceDao = db.serviceDao()

    @Provides
    fun provideServiceStateDao(db: AppDatabase): ServiceStateDao = db.serviceStateDao()

    @Provides
    fun provideServiceStateFileDao(db: AppDatabase): ServiceStateFileDao = db.serviceStateFileDao()

    @Provides
    fun provideIncidenceDao(db: AppDatabase): IncidenceDao = db.incidenceDao()

    @Provides
    fun provideIncidenceTypeDao(db: AppDatabase): IncidenceTypeDao = db.incidenceTypeDao()

}
