/*
 * Keeps work orders, services, service states, their files and incidences in step between the
 * remote planning API and the local DAOs. Most writes go to the API first; when that call fails
 * they push a matching task onto the DeferredTaskQueue and still write the local store, so local
 * data can run ahead of the server until the queue is replayed. Reads mostly come from the DAOs on
 * the io scheduler, while file downloads, boxes, service infos and points of interest go straight
 * to the API. A remote order refresh is refused while the queue holds tasks, so fetched orders are
 * not stored over local changes that are still waiting. Incidence types are cached locally and
 * refetched at most every thirty minutes, using a timestamp held in the companion object.
 */
package com.qualario.agsconnecteddriver.repository

import android.annotation.SuppressLint
import android.util.Log

import com.qualario.agsconnecteddriver.model.Boxs
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.IncidenceType
import com.qualario.agsconnecteddriver.model.OrderAcceptanceRequest
import com.qualario.agsconnecteddriver.model.PointOfInterest
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceInfo
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.model.dao.IncidenceDao
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao
import com.qualario.agsconnecteddriver.model.dao.ServiceDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao
import com.qualario.agsconnecteddriver.model.deferredtask.AddIncidenceDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddSSFileDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.model.deferredtask.DeleteSSFilesDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceStateDeferredTask
import com.qualario.agsconnecteddriver.network.PlanningApi

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import khronos.Dates
import khronos.minutes
import khronos.plus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own apart from the companion timestamp; every DAO and the queue
 * are injected, and the queue is shared with whatever replays the deferred tasks.
 */
class RestOrderRepository(
    val planningApi: PlanningApi, private val
    workOrderDao: WorkOrderDao, private val serviceDao: ServiceDao, private val serviceStateDao: ServiceStateDao, private val serviceStateFileDao: ServiceStateFileDao, private val incidenceDao: IncidenceDao, val incidenceTypeDao: IncidenceTypeDao,
    private val deferredTaskQueue: DeferredTaskQueue
) :
    OrderRepository {
    /**
     * With remote set, it fetches orders only when the deferred queue is empty and stores each
     * fetched list with its children as it passes through; otherwise it emits an error. Without
     * remote, it reads the stored orders and attaches their services in one DAO query per
     * emission.
     */
    override fun getAll(remote: Boolean): Flowable<List<WorkOrder>> {
        return if (remote)
            if (this.deferredTaskQueue.isEmpty())
                planningApi.getOrders()
                    .subscribeOn(Schedulers.io())
                    .doOnNext { workOrderDao.insertAllOrdersAndChildren(it) }
            else
                Flowable.error(Exception("deferredTaskQueue not empty"))
        else {
            workOrderDao.getAll().subscribeOn(Schedulers.io())
                .doOnNext { el ->
                    val allServices =
                        serviceDao.getAllFromOrders(el.map { we -> we.id })
                    // For orders 1 and 2 and services with orderId 2 and ids 5 and 3, order 2 gets
                    // [3, 5] and order 1 gets an empty list.
                    el.forEach { wo -> wo.services = allServices.filter { it.orderId == wo.id }.sortedBy { s -> s.id } }
                }
        }
    }

    override fun getWorkOrder(orderId: Int): Flowable<WorkOrder> {
        return workOrderDao.getWorkOrder(orderId)
    }

    /**
     * The whole body is read into one byte array, and use closes the stream even if reading
     * throws.
     */
    override fun getOrderFile(orderId: Int, fileId: String): Observable<ByteArray> {
        return planningApi.getOrderFile(orderId, fileId).subscribeOn(Schedulers.io()).concatMap { responseBody ->
            responseBody.byteStream().use {
                Observable.just(it.readBytes())
            }

        }
    }

    /**
     * The API call is subscribed here, at once, rather than when the caller subscribes; its result
     * reaches only observers already on the subject, since a PublishSubject replays nothing.
     */
    override fun updateOrder(order: WorkOrder): Observable<WorkOrder> {
        val publisher = PublishSubject.create<WorkOrder>()

        planningApi.updateOrder(order.id, order).subscribeOn(Schedulers.io())
            .subscribe({ onUpdateOrderSuccess(order, publisher) },
                { error -> onUpdateOrderError(error, publisher) })

        return publisher
    }

    /**
     * Any success is mapped to true; an API error passes through unchanged.
     */
    override fun addOderAcceptanceRequest(orderAcceptanceRequest: OrderAcceptanceRequest): Single<Boolean> {
        return planningApi.addOrderAcceptanceRequest(
            orderAcceptanceRequest.orderId,
            orderAcceptanceRequest
        )
            .subscribeOn(Schedulers.io())
            .map { true }
    }

    /**
     * The date is stamped before sending, so the queued task and the local row carry the same
     * time.
     */
    override fun updateServiceState(serviceState: ServiceState): Observable<ServiceState> {

        serviceState.date = Date()

        return planningApi.updateServiceState(
            serviceState.serviceId,
            serviceState.stateTypeId,
            serviceState
        )
            .onErrorResumeNext { _: Throwable ->
                deferredTaskQueue.push(UpdateServiceStateDeferredTask(serviceState))
                // Replacing the failure with an empty response lets the map below still save the
                // state locally after the task has been queued.
                Observable.just(
                    ResponseBody.create(
                        MediaType.parse("application/json"),
                        ""
                    )
                )
            }
            .map {
                serviceStateDao.update(serviceState)
                //Modificar el servicio si todos sus Estados están realizados
                if (serviceState.realized)
                    // Runs only for realized states and does not hold up the returned stream,
                    // which emits the state without waiting for the service check.
                    updateServiceEndDateAndStatus(serviceState)

                serviceState
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Takes only the first emission of the service's states and ignores errors, so the check runs
     * once per call rather than on each later table change.
     */
    private fun updateServiceEndDateAndStatus(serviceState: ServiceState) {
        serviceStateDao.getAllFromService(serviceState.serviceId).subscribeOn(Schedulers.io())
            .take(1)
            .subscribe(
                {
                    computeServiceUpdate(it, serviceState)
                }, {}
            )
    }

    /**
     * The service is marked completed only when the list is non-empty and every state in it is
     * realized; an empty list leaves the service untouched.
     */
    private fun computeServiceUpdate(list: List<ServiceState>, serviceState: ServiceState) {
        if (list.isNotEmpty()) {
            if (list.all { x -> x.realized }) {

                val serviceEndDate = serviceState.date
                serviceDao.getService(serviceState.serviceId).subscribeOn(Schedulers.io()).take(1)
                    .subscribe({
                        // A realDate at epoch zero counts as unset: it then takes the date of the
                        // state that completed the service, while an existing realDate is kept and
                        // only the status changes.
                        val servUpdated = if (it.realDate.time == 0L) {
                            it.copy(
                                status = ServiceStatusType.COMPLETED.id,
                                realDate = serviceEndDate
                            )
                        } else {
                            it.copy(
                                status = ServiceStatusType.COMPLETED.id
                            )
                        }
                        serviceDao.update(servUpdated)
                    }, {})
            }
        }
    }

    /**
     * The file is always sent as a multipart field named file with a PDF media type, whatever the
     * file name says.
     */
    override fun addServiceStateFile(
        serviceState: ServiceState,
        fileName: String,
        fileContent: ByteArray
    ): Observable<ServiceStateFile> {
        val part = MultipartBody.Part.createFormData(
            "file", fileName,
            RequestBody.create(
                MediaType.parse("application/pdf"),
                fileContent
            )
        );

        return planningApi.addServiceStateFile(
            serviceState.serviceId,
            serviceState.stateTypeId,
            part
        ).subscribeOn(Schedulers.io())
            .onErrorResumeNext { _: Throwable ->
                val s = ServiceStateFile(
                    serviceState.serviceId,
                    serviceState.stateTypeId,
                    getTempFileName(),
                    fileName,
                    fileContent.size
                )
                deferredTaskQueue.push(AddSSFileDeferredTask(s))
                Observable.just(
                    s
                )
            }
            .doOnNext {
                // Runs for both the server's record and the offline one, so the local table gets
                // the file either way.
                serviceStateFileDao.insert(it)
            }
    }

    override fun getServiceStateFile(serviceState: ServiceState, fileId: String): Observable<ByteArray> {
        return planningApi.getServiceStateFile(
            serviceState.serviceId,
            serviceState.stateTypeId,
            fileId
        ).subscribeOn(Schedulers.io()).concatMap { responseBody ->
            responseBody.byteStream().use {
                Observable.just(it.readBytes())
            }

        }
    }

    /**
     * Service reads come only from the local DAO; nothing here refreshes them from the API.
     */
    override fun getServices(orderId: Int): Flowable<List<Service>> {
        return serviceDao.getAllFromOrder(orderId).subscribeOn(Schedulers.io())
    }

    override fun getService(serviceId: Int): Flowable<Service> {
        return serviceDao.getService(serviceId).subscribeOn(Schedulers.io())
    }

    /**
     * The modification date is set on the passed object itself, so the caller's instance changes
     * too.
     */
    override fun updateService(service: Service, updateAtRemote: Boolean): Flowable<Service> {
        service.modificationDate = Date()

        return if (updateAtRemote)
            planningApi.updateService(service.id, service)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { _: Throwable ->
                    deferredTaskQueue.push(UpdateServiceDeferredTask(service))
                    // On API failure the task is queued and the local copy is emitted instead, so
                    // the local update below still runs.
                    Flowable.just(service)
                }
                .doOnNext { serviceDao.update(service) }
        else Flowable.fromCallable { serviceDao.update(service) }
            .subscribeOn(Schedulers.io())
            .concatMap { Flowable.just(service) }
    }

    /**
     * Services are loaded synchronously per order on every emission of the orders table, then the
     * first order in DAO order that is accepted and has a pending or active service is emitted.
     */
    override fun getCurrerntOrder(): Flowable<WorkOrder> {
        return workOrderDao.getAll().subscribeOn(Schedulers.io()).flatMap {
            it.forEach { order ->
                order.services = serviceDao.getAllFromOrderSync(order.id)
            }
            // first throws when no order is accepted with a pending or active service, and the
            // stream then ends with that error.
            val firstOrDefault = it.first {
                it.acceptanceDate != null &&
                        it.services.any { service -> service.status == ServiceStatusType.PENDING.id || service.status == ServiceStatusType.ACTIVE.id }
            }
            Flowable.just(firstOrDefault)
        }
    }


    override fun getAllServiceStates(): Flowable<List<ServiceState>> {
        return serviceStateDao.getAllServiceStates()
            .subscribeOn(Schedulers.io())
    }

    override fun getServiceStates(serviceId: Int): Flowable<List<ServiceState>> {
        return serviceStateDao.getAllFromService(serviceId).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other reads, this is a blocking DAO call on the caller's thread, with no
     * scheduler applied.
     */
    override fun getServiceStatesList(serviceId: Int): List<ServiceState> {
        return serviceStateDao.getListFromService(serviceId)
    }

    override fun getServiceState(
        serviceId: Int,
        serviceStateId: Int
    ): Flowable<ServiceState> {
        return serviceStateDao.getServiceState(serviceId, serviceStateId).subscribeOn(Schedulers.io())
    }

    override fun getServiceStateFiles(
        serviceId: Int,
        serviceStateId: Int
    ): Flowable<List<ServiceStateFile>> {
        return serviceStateFileDao.getAllFromServiceState(serviceId, serviceStateId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Follows the same pattern as state updates: on failure a delete task is queued, and the local
     * files are removed in both cases.
     */
    override fun deleteServiceStateFiles(serviceState: ServiceState): Observable<Boolean> {
        return planningApi.deleteServiceStateFiles(
            serviceState.serviceId,
            serviceState.stateTypeId
        )
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { _: Throwable ->
                deferredTaskQueue.push(DeleteSSFilesDeferredTask(serviceState))
                Observable.just(
                    ResponseBody.create(
                        MediaType.parse("appllication/json"),
                        ""
                    )
                )
            }
            .concatMap {
                // Removes every stored file of this service and state type, not only those the
                // server had.
                serviceStateFileDao.deleteAllFromServiceState(
                    serviceState.serviceId,
                    serviceState.stateTypeId
                )
                Observable.just(true)
            }
    }

    /**
     * These box, info and point-of-interest calls go straight to the API with no offline queueing
     * and no local storage.
     */
    override fun getServiceBoxs(serviceId: Int): Single<Boxs> {
        return planningApi.getServiceBoxs(serviceId).subscribeOn(Schedulers.io())
    }

    override fun updateServiceBoxs(boxs: Boxs): Completable {
        return planningApi.updateServiceBoxs(boxs.serviceId, boxs).subscribeOn(Schedulers.io())
    }

    override fun getServiceInfos(serviceId: Int): Single<List<ServiceInfo>> {
        return planningApi.getServiceInfos(serviceId).subscribeOn(Schedulers.io())
    }

    override fun updateServiceInfo(serviceInfo: ServiceInfo): Completable {
        return planningApi.updateServiceInfo(serviceInfo.serviceId, serviceInfo).subscribeOn(Schedulers.io())
    }

    override fun getIncidences(orderId: Int, serviceId: Int): Flowable<List<Incidence>> {
        return incidenceDao.getAllIncidences(orderId, serviceId).subscribeOn(Schedulers.io())
    }

    @SuppressLint("CheckResult")
    override fun getIncidenceTypes(): Flowable<List<IncidenceType>> {

        // Stored types are used while they are non-empty and the last refresh plus thirty minutes
        // is not before Dates.today. Because the timestamp starts at epoch zero and lives only in
        // memory, the first call in each process always fetches.
        return Flowable.fromCallable { incidenceTypeDao.getAll() }
            .subscribeOn(Schedulers.io())
            .concatMap { dbIncidenceTypes: List<IncidenceType> ->
                if (dbIncidenceTypes.isNotEmpty() &&
                    (IncidenceTypesDate + IncidenceTypesUpdateMinutes) >= Dates.today
                )
                    Flowable.just(dbIncidenceTypes)
                else
                    planningApi.getIncidenceTypes()
                        .doOnNext {
                            // A fetch replaces the whole table and records the refresh time only
                            // after the insert.
                            incidenceTypeDao.deleteAll()
                            incidenceTypeDao.insertAll(*it.toTypedArray())
                            IncidenceTypesDate = Dates.today
                        }
                        .onErrorResumeNext { exception: Throwable ->
                            if (dbIncidenceTypes.isNotEmpty())
                                // If the fetch fails, stored types are returned even when stale;
                                // the error surfaces only when nothing is stored.
                                Flowable.just(dbIncidenceTypes)
                            else
                                Flowable.error(exception)
                        }
            }
    }

    override fun addIncidence(incidence: Incidence, fileContent: ByteArray?): Single<Incidence> {
        // Without file content, this empty part is sent as it stands and the incidence's file
        // fields are left unchanged.
        var document = MultipartBody.Part.createFormData("", "");

        if (fileContent != null) {
            if (incidence.fileName.isNullOrEmpty()) {
                incidence.fileName = "documento"
            }

            // The file id is the current time to the second, so two incidences with files added in
            // the same second get the same id.
            incidence.fileId = SimpleDateFormat("yyyyMMddHHmmss").format(Date());

            document = MultipartBody.Part.createFormData(
                "file", incidence.fileName,
                RequestBody.create(
                    MediaType.parse("application/pdf"),
                    fileContent
                )
            );
        }

        // Stamped after the file fields, so the queued task and the stored row match what was
        // sent.
        incidence.date = Date()

        return planningApi.addIncidence(incidence, document).subscribeOn(Schedulers.io())
            .onErrorResumeNext { _ ->
                deferredTaskQueue.push(AddIncidenceDeferredTask(incidence))
                // On failure the incidence is queued and emitted unchanged, so the caller still
                // gets a success.
                Single.just(incidence)
            }
            .doAfterSuccess { incidenceDao.insert(it) }
    }

    /**
     * The DAO update is launched on GlobalScope and not awaited, so the subject can complete
     * before the local row is written.
     */
    private fun onUpdateOrderSuccess(workOrder: WorkOrder, publisher: PublishSubject<WorkOrder>) {
        Log.d("RestOrderRepository", "onUpdateOrderSuccess")
        GlobalScope.launch {
            workOrderDao.update(workOrder)
        }
        publisher.onNext(workOrder)
        publisher.onComplete()
    }

    private fun onUpdateOrderError(throwable: Throwable, publisher: PublishSubject<WorkOrder>) {
        Log.e("RestOrderRepository", "onUpdateServiceStateError $throwable")
        publisher.onError(throwable)

    }

    /**
     * Same download path as getOrderFile: the body is read fully into memory and the stream
     * closed.
     */
    override fun getIncidenceFile(incidenceId: Int, fileId: String): Observable<ByteArray> {
        return planningApi.getIncidenceFile(incidenceId, fileId).subscribeOn(Schedulers.io()).concatMap { responseBody ->
            responseBody.byteStream().use {
                Observable.just(it.readBytes())
            }

        }
    }

    override fun addPointOfInterest(pointOfInterest: PointOfInterest): Completable {
        return planningApi.addPointOfInterest(pointOfInterest).subscribeOn(Schedulers.io())
    }

    /**
     * Fourteen digits, year down to second, from the default locale and time zone; calls in the
     * same second return the same name.
     */
    private fun getTempFileName(): String {
        return SimpleDateFormat("yyyyMMddHHmmss").format(Date())
    }

    /**
     * Counts only the five task types this repository queues; any other task type in the queue is
     * left out.
     */
    override fun getDeferredTasksSize(): Int {
        return deferredTaskQueue.list()
            .filter {
                it is UpdateServiceDeferredTask ||
                        it is UpdateServiceStateDeferredTask
                        || it is AddSSFileDeferredTask
                        || it is DeleteSSFilesDeferredTask
                        || it is AddIncidenceDeferredTask
            }
            .size
    }

    /**
     * sample emits at most once a second, only when the size changed in that second, and each
     * emission recounts the queue with the same filter rather than using the emitted size.
     */
    override fun getDeferredTasks(): Observable<Int> {
        return deferredTaskQueue.sizeObservable.subscribeOn(Schedulers.io()).sample(1, TimeUnit.SECONDS)
            .map { deferredTaskQueue.list()
                .filter {
                    it is UpdateServiceDeferredTask
                            ||
                            it is UpdateServiceStateDeferredTask ||
                            it is AddSSFileDeferredTask
                            || it is DeleteSSFilesDeferredTask
                            || it is AddIncidenceDeferredTask } .size }
    }

    /**
     * Shared by every instance of this repository, so one refresh of incidence types serves all of
     * them until the process ends.
     */
    companion object {
        private val IncidenceTypesUpdateMinutes = 30.minutes
        private var IncidenceTypesDate: Date = Date(0)
    }
}
