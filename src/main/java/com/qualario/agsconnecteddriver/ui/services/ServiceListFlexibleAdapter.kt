/*
 * Feeds services into a FlexibleAdapter, grouped under sticky status headers, and forwards each
 * item's selection to one selectedService subject. update sorts the services and wraps each one in
 * a ServiceFlexibleItem tied to its status header. It then refreshes the header counts, replaces
 * the item subscriptions and hands the list to updateDataSet. The header objects live as long as
 * the adapter, so their counts change in place on each update. dispose ends the item
 * subscriptions.
 */
package com.qualario.agsconnecteddriver.ui.services

import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ServiceListFlexibleAdapter :
        FlexibleAdapter<ServiceFlexibleItem>(null) {

    val selectedService: PublishSubject<Service> = PublishSubject.create()
    private val pendingHeader = ServiceFlexibleHeader("Pendientes", ServiceStatusType.PENDING.id, 0)
    private val activeHeader = ServiceFlexibleHeader("Activo", ServiceStatusType.ACTIVE.id, 1)
    private val realizedHeader = ServiceFlexibleHeader("Realizados", ServiceStatusType.COMPLETED.id, 0)
    private val discardedHeader = ServiceFlexibleHeader("Descartados", ServiceStatusType.DISCARDED.id, 0)
    /**
     * Services with any other status fall under this header with an empty title, and update never
     * sets its count.
     */
    private val defaultHeader = ServiceFlexibleHeader("", 0, 0)

    private val disposables = CompositeDisposable()

    init {
        setDisplayHeadersAtStartUp(true)
        setStickyHeaders(true)
    }

    fun update(services: List<Service>) {
        // Status 2 sorts first, the rest grouped by status, then by order
        val serviceItems = services.sortedBy { (if (it.status == ServiceStatusType.ACTIVE.id) 0 else it.status * 1000) + it.order }
                .map { ServiceFlexibleItem(it, getHeader(it)) }

        // Counts come from the raw list, so they are independent of sorting and cover every
        // service of each status.
        pendingHeader.count = services.count { it.status == ServiceStatusType.PENDING.id }
        activeHeader.count = services.count { it.status == ServiceStatusType.ACTIVE.id }
        realizedHeader.count = services.count { it.status == ServiceStatusType.COMPLETED.id }
        discardedHeader.count = services.count { it.status == ServiceStatusType.DISCARDED.id }

        // clear disposes the previous items' subscriptions but keeps the container usable. After
        // dispose(), anything added is disposed at once.
        disposables.clear()
        for (item in serviceItems) {
            val disposable = item.selectedService
                    .subscribe { selectedService.onNext(it) }
            disposables.add(disposable)
        }

        // The new list replaces the old data set. true asks FlexibleAdapter to animate the change.
        updateDataSet(serviceItems, true)
    }

    fun dispose() {
        disposables.dispose()
    }

    /**
     * Maps a status to its shared header instance, so every item of one status points to the same
     * header object and its count.
     */
    private fun getHeader(service: Service): ServiceFlexibleHeader {
        return when (service.status) {
            ServiceStatusType.PENDING.id -> pendingHeader
            ServiceStatusType.ACTIVE.id -> activeHeader
            ServiceStatusType.COMPLETED.id -> realizedHeader
            ServiceStatusType.DISCARDED.id -> discardedHeader
            else -> defaultHeader
        }
    }
}
