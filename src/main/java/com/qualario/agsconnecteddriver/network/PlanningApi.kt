/*
 * Declares the Retrofit endpoints of the planning backend. They cover work orders and their files,
 * services with their states, infos and boxes, messages and photo attachments, incidences,
 * refuelings, points of interest and mobile device registration. Retrofit builds the
 * implementation, and each method returns an RxJava type, so no request is sent until something
 * subscribes. Every fixed path starts with "/", so Retrofit resolves it against the host root of
 * the base URL and drops any path the base URL has. File downloads are marked @Streaming, so the
 * caller reads the body straight from the connection and must close it.
 */
package com.qualario.agsconnecteddriver.network

import com.qualario.agsconnecteddriver.model.Attachment
import com.qualario.agsconnecteddriver.model.Boxs
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.IncidenceType
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.model.MobileDeviceRequest
import com.qualario.agsconnecteddriver.model.OrderAcceptanceRequest
import com.qualario.agsconnecteddriver.model.PointOfInterest
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.model.Refueling
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceInfo
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.WorkOrder

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PlanningApi {

    /**
     * Emits the full list of infos for one service as a single item, or an error.
     */
    @GET("/api/servicios/{serviceId}/infos")
    fun getServiceInfos(@Path("serviceId") serviceId: Int): Single<List<ServiceInfo>>

    @GET("/api/servicios/{serviceId}/cajas")
    fun getServiceBoxs(@Path("serviceId") serviceId: Int): Single<Boxs>

    @GET("/api/partes")
    fun getOrders(): Flowable<List<WorkOrder>>

    /**
     * A call that omits lastId sends lastId=0 as the query value; any other value is sent as
     * given.
     */
    @GET("/api/mensajes")
    fun getMessages(@Query("lastId") lastId: Int = 0): Flowable<List<Message>>

    @GET("/api/tiposIncidencias")
    fun getIncidenceTypes(): Flowable<List<IncidenceType>>

    @GET("/api/destinatarios")
    fun getReceivers(): Flowable<List<Receiver>>

    @Streaming
    @GET("/api/partes/{orderId}/Ficheros/{fileId}")
    fun getOrderFile(@Path("orderId") orderId: Int, @Path("fileId") fileId: String): Observable<ResponseBody>

    @Streaming
    @GET
    fun getAttachment(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * The file is addressed by three segments: service, state within that service, and file id.
     */
    @Streaming
    @GET("/api/servicios/{serviceId}/estados/{serviceStateId}/Ficheros/{fileId}")
    fun getServiceStateFile(
        @Path("serviceId") serviceId: Int,
        @Path("serviceStateId") serviceStateId: Int,
        @Path("fileId") fileId: String
    ) : Observable<ResponseBody>

    @Streaming
    @GET("/api/incidencias/{incidenceId}/Ficheros/{fileId}")
    fun getIncidenceFile(@Path("incidenceId") incidenceId: Int, @Path("fileId") fileId: String): Observable<ResponseBody>

    @GET("/api/mobiledevices/{id}")
    fun getMobileDevice(@Path("id") id: String): Single<MobileDevice>

    /**
     * Sends the whole WorkOrder as the PATCH body for the order given in the path.
     */
    @PATCH("/api/partes/{orderId}")
    fun updateOrder(@Path("orderId") orderId: Int, @Body order: WorkOrder): Observable<Void>

    @POST("/api/deferredtasksfiles")
    @Multipart
    fun addDeferredTaskFile(@Part filePart: MultipartBody.Part): Single<ResponseBody>

    /**
     * Uploads one file to a service state and emits the ServiceStateFile the server returns.
     */
    @POST("/api/servicios/{serviceId}/estados/{serviceStateId}/Ficheros")
    @Multipart
    fun addServiceStateFile(
        @Path("serviceId") serviceId: Int,
        @Path("serviceStateId") serviceStateId: Int,
        @Part filePart: MultipartBody.Part
    ): Observable<ServiceStateFile>

    /**
     * Targets the whole file collection of one service state, with no file id in the path.
     */
    @DELETE("/api/servicios/{serviceId}/estados/{serviceStateId}/Ficheros")
    @Streaming
    fun deleteServiceStateFiles(
        @Path("serviceId") serviceId: Int,
        @Path("serviceStateId") serviceStateId: Int
    ): Observable<ResponseBody>


    @POST("/api/mensajes")
    fun addMessage(@Body message: Message): Observable<ResponseBody>

    @POST("/api/repostajes")
    fun addRefueling(@Body refueling: Refueling): Single<Refueling>

    @POST("/api/incidencias")
    @Multipart
    fun addIncidence(@Part("incidencia") incidence: Incidence, @Part filePart: MultipartBody.Part?): Single<Incidence>

    /**
     * As a Completable it signals only success or error, and any response body is ignored.
     */
    @POST("/api/pois")
    fun addPointOfInterest(@Body pointOfInterest: PointOfInterest): Completable

    @PATCH("/api/mensajes/{id}")
    fun updateMessage(@Path("id") id: Int, @Body message: Message): Observable<ResponseBody>

    /**
     * Sends a MobileDeviceRequest for the device id and emits the updated MobileDevice.
     */
    @PATCH("/api/mobiledevices/{id}")
    fun patchMobileDeviceToken(@Path("id") id: String, @Body mobileDeviceRequest: MobileDeviceRequest): Single<MobileDevice>

    @POST("/api/partes/{orderId}/solicitudaceptacion")
    fun addOrderAcceptanceRequest(@Path("orderId") orderId: Int, @Body orderAcceptanceRequest: OrderAcceptanceRequest): Single<OrderAcceptanceRequest>

    /**
     * The file part may be null, in which case only the "foto" part is sent.
     */
    @POST("/api/fotos")
    @Multipart
    fun addMessageWithAttachment(@Part filePart: MultipartBody.Part?, @Part("foto") attachment: Attachment): Observable<Attachment>

    /**
     * PUT sends the complete Boxs object for the service.
     */
    @PUT("/api/servicios/{serviceId}/cajas")
    fun updateServiceBoxs(@Path("serviceId") serviceId: Int, @Body boxs: Boxs): Completable

    @PUT("/api/servicios/{serviceId}/infos")
    fun updateServiceInfo(@Path("serviceId") serviceId: Int, @Body serviceInfo: ServiceInfo): Completable

    /**
     * Although the type is Flowable, a Retrofit call emits at most one Service and then completes.
     */
    @PUT("/api/servicios/{serviceId}")
    fun updateService(@Path("serviceId") serviceId: Int, @Body service: Service): Flowable<Service>

    /**
     * The state is addressed by service id plus state id, and the body is the ServiceState to
     * patch.
     */
    @PATCH("/api/servicios/{serviceId}/estados/{serviceStateId}")
    fun updateServiceState(
        @Path("serviceId") serviceId: Int,
        @Path("serviceStateId") serviceStateId: Int,
        @Body serviceState: ServiceState
    ): Observable<ResponseBody>
}
