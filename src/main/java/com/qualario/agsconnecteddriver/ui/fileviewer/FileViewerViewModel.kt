/*
 * Resolves a document to a local file path and publishes it through LiveData for the view to
 * observe. Each load method builds an RxJava Single that first asks the file repository for a copy
 * in the Orders folder and, on any error, downloads the file from the order repository, stores it
 * and yields the stored path. Success and failure all end in two shared handlers on the main
 * thread, which hide the loading indicator and set either documentData or infoToUser. Every
 * subscription goes into one CompositeDisposable that onCleared releases.
 */
package com.qualario.agsconnecteddriver.ui.fileviewer

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FileViewerViewModel : BaseViewModel(){
    /**
     * Holds the local path of the file, not its contents.
     */
    val documentData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds View.VISIBLE or View.GONE for the progress indicator.
     */
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * Message for the user, set only on failure paths.
     */
    val infoToUser : MutableLiveData<String> = MutableLiveData()

    /**
     * Collects every subscription so onCleared can cancel loads still in flight; anything added
     * after disposal is disposed at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * The three injected fields must be set before any load method runs, or Kotlin throws on the
     * first lateinit access.
     */
    @Inject
    lateinit var fileRepository : FileRepository
    @Inject
    lateinit var orderRepository : OrderRepository
    @Inject
    lateinit var logger: Logger

    fun loadOrderFile(orderId : Int, fileId: String, fileName: String){
        showLoadingBar(true)
        logger.d("Loading OrderFile orderId= $orderId fileId = $fileId fileName = $fileName" )

        // The fallback runs on any failure of the local lookup, not only a missing file.
        // singleOrError turns an empty or multi-item download into an error, which then reaches
        // onRetrieveFileError.
        val getFileSingle = fileRepository.get(FileRepository.Folder.Orders, fileId)
                .onErrorResumeNext(Function<Throwable, SingleSource<String>> { _ ->
                    //llamada al servicio si el fichero no existe
                    orderRepository.getOrderFile(orderId, fileId)
                            .singleOrError()
                            .map {
                                //añadido del fichero descargado al sistema de archivos.
                                //retorna el path del archivo
                                fileRepository.add(FileRepository.Folder.Orders,  fileId, it)
                            }
                })
                .observeOn(AndroidSchedulers.mainThread())

        // Both callbacks run on the main thread because of observeOn, which setting LiveData
        // values requires.
        val disposable = getFileSingle.subscribe(
                { filePath -> onRetrieveFileSuccess(filePath) },
                { error -> onRetrieveFileError(error) }
        )

        disposables.add(disposable)

    }

    /**
     * Two-stage load: the service state is fetched first because the download in
     * onRetrieveServiceStateSuccess needs the whole ServiceState object.
     */
    fun loadServiceStateFile(serviceId: Int, serviceStateId: Int, fileId: String) {
        logger.d("loadServiceStateFile serviceId= $serviceId serviceStateId $serviceStateId fileId = $fileId" )

        showLoadingBar(true)

        //obtiene el estado de servicio completo para luego obtener los fichero
        val getServiceStateFlowable = orderRepository.getServiceState(serviceId, serviceStateId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())

        // Each service state the stream emits starts its own file lookup, so two emissions set
        // documentData twice.
        val disposable = getServiceStateFlowable.subscribe(
                { serviceState -> onRetrieveServiceStateSuccess(serviceState, fileId) },
                { error -> onRetrieveServiceStateError(error)}
            )

        disposables.add(disposable)

    }

    /**
     * Same lookup-then-download chain as loadOrderFile, but the download takes the ServiceState
     * instead of an id; the file is still stored under the Orders folder.
     */
    private fun onRetrieveServiceStateSuccess(serviceState: ServiceState, fileId: String){

        val getFileSingle = fileRepository.get(FileRepository.Folder.Orders, fileId)
                .onErrorResumeNext(Function<Throwable, SingleSource<String>> { _ ->
                    //descarga el fichero del estado de servicio si no existe
                    orderRepository.getServiceStateFile(serviceState,fileId )
                            .singleOrError()
                            .map {
                                //añadido del fichero descargado al sistema de archivos.
                                //retorna el path del archivo
                                fileRepository.add(FileRepository.Folder.Orders,  fileId, it)
                            }
                })
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = getFileSingle.subscribe(
                { filePath -> onRetrieveFileSuccess(filePath) },
                { error -> onRetrieveFileError(error) }
        )

        disposables.add(disposable)
    }

    /**
     * Only a failed first stage lands here; a failed file download goes to onRetrieveFileError,
     * with the same message.
     */
    private fun onRetrieveServiceStateError(error: Throwable){

        logger.e("onRetrieveServiceStateError ${ error.localizedMessage}" )
        showLoadingBar(false)
        infoToUser.value = "Error al obtener el documento"
    }

    /**
     * Incidence files are looked up and stored with the same Folder.Orders and fileId pair as
     * order files.
     */
    fun loadIncidenceFile(incidenceId: Int, fileId: String){
        logger.d("loadIncidenceFile incidenceId= $incidenceId fileId = $fileId" )
        showLoadingBar(true)

        val getFileSingle = fileRepository.get(FileRepository.Folder.Orders, fileId)
                .onErrorResumeNext(Function<Throwable, SingleSource<String>> { _ ->
                    //llamada al servicio si el fichero no existe
                    orderRepository.getIncidenceFile(incidenceId, fileId)
                            .singleOrError()
                            .map {
                                //añadido del fichero descargado al sistema de archivos.
                                //retorna el path del archivo
                                fileRepository.add(FileRepository.Folder.Orders,  fileId, it)
                            }
                })
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = getFileSingle.subscribe(
                { filePath -> onRetrieveFileSuccess(filePath) },
                { error -> onRetrieveFileError(error) }
        )

        disposables.add(disposable)
    }

    /**
     * Reads through fileRepository.get(fileId) only, with no download fallback, and does not
     * change loadingVisibility before starting.
     */
    fun loadFile(fileId: String){

        val getFileSingle = fileRepository.get(fileId)
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = getFileSingle.subscribe(
                { filePath -> onRetrieveFileSuccess(filePath) },
                { error -> onRetrieveFileError(error) }
        )

        disposables.add(disposable)

    }

    /**
     * Shared success handler for all four load methods.
     */
    private fun onRetrieveFileSuccess(path: String) {

        logger.d("Obtenido documento de $path"  )

        showLoadingBar(false)
        documentData.value = path
    }

    private fun onRetrieveFileError(error: Throwable) {
        logger.e("error obteniendo documento ${error.localizedMessage}")

        showLoadingBar(false)
        infoToUser.value = "Error al obtener el documento"
    }



    /**
     * Disposing cancels pending subscriptions so no callback writes to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


    /**
     * Sets the value directly, so it must run on the main thread; the load methods call it
     * synchronously on the caller's thread.
     */
    fun showLoadingBar(show : Boolean){
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }


}
