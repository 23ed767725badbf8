/*
 * Declares the work order operations: orders and their services, service states with attached
 * files, service info and boxes, incidences, points of interest and acceptance requests. Lists and
 * entities come as Flowable, one-off fetches and adds as Single, file contents and some updates as
 * Observable, and writes without a result as Completable.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Boxs
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.IncidenceType
import com.qualario.agsconnecteddriver.model.OrderAcceptanceRequest
import com.qualario.agsconnecteddriver.model.PointOfInterest
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceInfo
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.WorkOrder
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface OrderRepository {
    fun getAll(remote: Boolean = false): Flowable<List<WorkOrder>>

    fun getOrderFile(orderId: Int, fileId: String): Observable<ByteArray>
    fun getServices(orderId: Int): Flowable<List<Service>>
    fun getService(serviceId: Int): Flowable<Service>
    fun getWorkOrder(orderId: Int): Flowable<WorkOrder>
    fun addOderAcceptanceRequest(orderAcceptanceRequest: OrderAcceptanceRequest): Single<Boolean>
    fun addPointOfInterest(pointOfInterest: PointOfInterest): Completable
    fun getCurrerntOrder(): Flowable<WorkOrder>
    fun updateService(service: Service, updateAtRemote: Boolean): Flowable<Service>
    fun getServiceStates(serviceId: Int): Flowable<List<ServiceState>>
    /**
     * Unlike getServiceStates, this returns a plain List, so the caller waits on its own thread
     * for the result.
     */
    fun getServiceStatesList(serviceId: Int): List<ServiceState>
    fun getAllServiceStates(): Flowable<List<ServiceState>>
    fun getServiceState(serviceId:Int, serviceStateId: Int): Flowable<ServiceState>
    fun getServiceInfos(serviceId: Int): Single<List<ServiceInfo>>
    fun updateServiceInfo(serviceInfo: ServiceInfo): Completable
    fun getServiceBoxs(serviceId: Int): Single<Boxs>
    fun updateServiceBoxs(boxs: Boxs): Completable
    fun updateServiceState(serviceState: ServiceState): Observable<ServiceState>
    fun getServiceStateFiles(serviceId:Int, serviceStateId: Int): Flowable<List<ServiceStateFile>>
    /**
     * A file is addressed by the ServiceState and a String id, while getServiceStateFiles takes
     * the two Int ids.
     */
    fun getServiceStateFile(serviceState: ServiceState, fileId: String): Observable<ByteArray>
    fun addServiceStateFile(serviceState: ServiceState, fileName: String, fileContent: ByteArray): Observable<ServiceStateFile>
    fun deleteServiceStateFiles(serviceState: ServiceState): Observable<Boolean>
    fun getIncidenceTypes(): Flowable<List<IncidenceType>>
    fun getIncidences(orderId: Int, serviceId: Int): Flowable<List<Incidence>>
    fun getIncidenceFile(incidenceId: Int, fileId: String): Observable<ByteArray>
    /**
     * fileContent defaults to null, so callers can add an incidence without passing file bytes.
     */
    fun addIncidence(incidence: Incidence, fileContent: ByteArray? = null): Single<Incidence>
    fun getDeferredTasks(): Observable<Int>
    /**
     * Synchronous counterpart of getDeferredTasks; MessageRepository declares the same pair.
     */
    fun getDeferredTasksSize(): Int
    fun updateOrder(order: WorkOrder): Observable<WorkOrder>
}
