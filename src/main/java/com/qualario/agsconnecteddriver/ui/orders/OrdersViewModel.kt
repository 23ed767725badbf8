/*
 * Drives the orders screen by loading every order from the repository when it is created and
 * showing a loading indicator until the result arrives. On success, the adapter gets the orders
 * sorted by expected start date, latest first, and the first one becomes selected. On error, the
 * indicator is hidden and a message is posted for the user. selectedOrder is the adapter's own
 * LiveData, so taps and the initial selection come through one stream.
 */
package com.qualario.agsconnecteddriver.ui.orders

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OrdersViewModel : BaseViewModel() {

    val orderListAdapter = OrderListAdapter()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * This is the same instance as the adapter's, not a copy.
     */
    val selectedOrder: MutableLiveData<WorkOrder> = orderListAdapter.selectedOrder

    val infoToUser: MutableLiveData<String> = MutableLiveData()

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var orderRepository: OrderRepository

    private val disposables = CompositeDisposable()

    init {
        // loadOrders reads the lateinit orderRepository, so injection must already be done when
        // this block runs, or the access throws.
        loadOrders()
    }


    private fun loadOrders() {

        showLoadingBar(true)

        val disposable = orderRepository
                .getAll(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onRetrieveOrdersListSuccess(it) },
                        { this.onRetrieveOrdersListError(it) }
                )

        disposables.add(disposable)

    }

    private fun onRetrieveOrdersListSuccess(workOrders: List<WorkOrder>) {

        logger.d("recibidos ${workOrders.size} partes ")

        // For example, orders starting at 08:00 and 10:00 are listed as 10:00, then 08:00.
        orderListAdapter.ordersList = workOrders.sortedByDescending { it.expectedStartDate }

        // With an empty list, the previous selection is left unchanged.
        if (orderListAdapter.ordersList.isEmpty().not())
            selectedOrder.value = orderListAdapter.ordersList[0]

        showLoadingBar(false)
    }

    private fun onRetrieveOrdersListError(error: Throwable) {

        logger.d("error obteniendo partes ${error.localizedMessage}")
        showLoadingBar(false)
        infoToUser.value = "Error al cargar los partes."
        error.printStackTrace()

    }

    private fun showLoadingBar(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending load from calling back after the view model is cleared.
        disposables.dispose()
    }


}
