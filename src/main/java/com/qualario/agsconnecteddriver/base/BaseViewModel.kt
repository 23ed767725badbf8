/*
 * Gives every view model of the app its injected dependencies while it is being constructed. Each
 * instance builds its own repository component from the application-wide component and takes the
 * view model injector from it. The base init then picks the inject overload that matches the
 * runtime class. Because this happens in the superclass constructor, the app component must
 * already be set up before the first view model is created. Subclasses may use their injected
 * fields from their own initializers onward.
 */
package com.qualario.agsconnecteddriver.base

import android.arch.lifecycle.ViewModel
import com.qualario.agsconnecteddriver.App
import com.qualario.agsconnecteddriver.injection.component.DaggerRepositoryComponent
import com.qualario.agsconnecteddriver.injection.component.ViewModelInjector
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel
import com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel
import com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel
import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModel
import com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel
import com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel
import com.qualario.agsconnecteddriver.ui.home.HomeViewModel
import com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel
import com.qualario.agsconnecteddriver.ui.incidences.IncidenceItemViewModel
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel
import com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel
import com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel
import com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel
import com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel
import com.qualario.agsconnecteddriver.ui.orders.OrderItemViewModel
import com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingViewModel
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel
import com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ItemAttachmentViewModel
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel
import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel
import com.qualario.agsconnecteddriver.ui.splash.SplashViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel

/**
 * Parent of every view model. Its init runs before the subclass's own initializers and init
 * blocks, so the subclass's @Inject fields are already filled when they read them.
 */
open class BaseViewModel : ViewModel() {

    /**
     * A new repository component is built for each view model instance. Any binding scoped to that
     * component is therefore cached per view model and not shared between them; only what comes
     * from App.appComponent is common to all. This property must stay above the init block: Kotlin
     * runs property initializers and init blocks in textual order, so moving init higher would
     * call inject while injector is still null.
     */
    private val injector: ViewModelInjector = DaggerRepositoryComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
            .viewModelInjectorBuilder()
            .build()

    init {
        // This runs before the subclass constructor body has started. Since inject is private and
        // final, no subclass code runs here; it only tests the runtime class of this and calls the
        // injector.
        inject()
    }

    /**
     * Calls the inject overload of the runtime type: an overload taken for BaseViewModel would
     * leave the subclass fields empty. View models without an overload have nothing to inject.
     */
    private fun inject() {
        // Each branch smart-casts this to the tested class, which selects that class's inject
        // overload at compile time. The first matching branch wins, so if one listed view model
        // ever extends another, the subclass must be listed above its parent to get its own fields
        // filled. There is no else branch: a view model not listed here is constructed with its
        // @Inject fields left unset.
        when (this) {
            is ServiceDetailViewModel -> injector.inject(this)
            is MessagesViewModel -> injector.inject(this)
            is MessageDetailViewModel -> injector.inject(this)
            is DocumentDetailViewModel -> injector.inject(this)
            is FileViewerViewModel -> injector.inject(this)
            is ServiceStateDetailViewModel -> injector.inject(this)
            is DocumentsGalleryViewModel -> injector.inject(this)
            is SplashViewModel -> injector.inject(this)
            is IdentificationViewModel -> injector.inject(this)
            is ShareDataViewModel -> injector.inject(this)
            is HomeViewModel -> injector.inject(this)
            is MessageReceiversViewModel -> injector.inject(this)
            is NewMessageViewModel -> injector.inject(this)
            is MessageReceiverItemViewModel -> injector.inject(this)
            is RefuelingViewModel -> injector.inject(this)
            is OrdersViewModel -> injector.inject(this)
            is OrderAcceptanceViewModel -> injector.inject(this)
            is OrderItemViewModel -> injector.inject(this)
            is ServiceStateItemViewModel -> injector.inject(this)
            is ItemAttachmentViewModel -> injector.inject(this)
            is ServiceItemViewModel -> injector.inject(this)
            is TemperaturesViewModel -> injector.inject(this)
            is DashboardViewModel -> injector.inject(this)
            is TempHistoricViewModel -> injector.inject(this)
            is TempHisViewModel -> injector.inject(this)
            is ServicesViewModel -> injector.inject(this)
            is ServiceInfoViewModel -> injector.inject(this)
            is IncidencesViewModel -> injector.inject(this)
            is IncidencesNewViewModel -> injector.inject(this)
            is IncidenceItemViewModel -> injector.inject(this)
            is GpsCoordinatesViewModel -> injector.inject(this)
            is DocumentsViewModel -> injector.inject(this)
            is FolderGalleryViewModel -> injector.inject(this)
            is FileGalleryViewModel -> injector.inject(this)
            is BoxesViewModel -> injector.inject(this)
        }
    }
}
