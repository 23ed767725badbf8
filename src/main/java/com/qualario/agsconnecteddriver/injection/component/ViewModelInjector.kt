/*
 * Performs field injection into view models using every binding of the parent RepositoryComponent,
 * which creates this subcomponent through viewModelInjectorBuilder(). Callers get an instance with
 * build() and call the inject overload that matches their class, and Dagger then sets that class's
 * @Inject members. The subcomponent has no scope, so unscoped repositories are created anew on
 * each injection, while PerApplication objects such as the database and the deferred-task queue
 * stay shared.
 */
package com.qualario.agsconnecteddriver.injection.component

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
import dagger.Subcomponent

@Subcomponent
interface ViewModelInjector {

    /**
     * Dagger picks an overload by the argument's static type. A view model with no overload of its
     * own, or one passed as a supertype, gets only the members of the overload's declared class,
     * so each new view model class needs its own line here.
     */
    fun inject(serviceDetailViewModel: ServiceDetailViewModel)

    fun inject(messagesListViewModel: MessagesViewModel)

    fun inject(messageDetailViewModel: MessageDetailViewModel)

    fun inject(documentDetailViewModel: DocumentDetailViewModel)

    fun inject(fileViewerViewModel: FileViewerViewModel)

    fun inject(serviceStateDetailViewModel: ServiceStateDetailViewModel)

    fun inject(documentsGalleryViewModel: DocumentsGalleryViewModel)

    fun inject(splashViewModel: SplashViewModel)

    fun inject(identificationViewModel: IdentificationViewModel)

    fun inject(shareDataViewModel: ShareDataViewModel)

    fun inject(homeViewModel: HomeViewModel)

    fun inject(messageReceiversViewModel: MessageReceiversViewModel)

    fun inject(newMessageViewModel: NewMessageViewModel)

    /**
     * Item view models are injected the same way as screen view models, so each row object that
     * calls inject receives its own freshly provided unscoped repositories.
     */
    fun inject(messageReceiverItemViewModel: MessageReceiverItemViewModel)

    fun inject(refuelingViewModel: RefuelingViewModel)

    fun inject(ordersViewModel: OrdersViewModel)

    fun inject(orderAcceptanceViewModel: OrderAcceptanceViewModel)

    fun inject(orderItemViewModel: OrderItemViewModel)

    fun inject(serviceStateItemViewModel: ServiceStateItemViewModel)

    fun inject(itemAttachmentViewModel: ItemAttachmentViewModel)

    fun inject(serviceItemViewModel: ServiceItemViewModel)

    fun inject(temperaturesViewModel: TemperaturesViewModel)

    fun inject(dashboardViewModel: DashboardViewModel)

    fun inject(tempHistoricViewModel: TempHistoricViewModel)

    fun inject(tempHisViewModel: TempHisViewModel)

    fun inject(servicesViewModel: ServicesViewModel)

    fun inject(serviceInfoViewModel: ServiceInfoViewModel)

    fun inject(incidencesViewModel: IncidencesViewModel)

    fun inject(incidencesNewViewModel: IncidencesNewViewModel)

    fun inject(incidenceItemViewModel: IncidenceItemViewModel)

    fun inject(gpsCoordinatesViewModel: GpsCoordinatesViewModel)

    fun inject(documentsViewModel: DocumentsViewModel)

    fun inject(folderGalleryViewModel: FolderGalleryViewModel)

    fun inject(fileGalleryViewModel: FileGalleryViewModel)

    fun inject(boxesViewModel: BoxesViewModel)


    /**
     * This builder is what RepositoryComponent returns from viewModelInjectorBuilder(). build()
     * takes no arguments because every dependency comes from the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewModelInjector
    }
}
