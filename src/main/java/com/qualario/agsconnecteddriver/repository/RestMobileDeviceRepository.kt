/*
 * Wraps the mobile-device endpoints of PlanningApi as RxJava Singles that subscribe on the IO
 * scheduler. Reading fetches a device by id. Token update, link and unlink all go through the same
 * patchMobileDeviceToken call and differ only in the request type and in which device fields they
 * copy into the MobileDeviceRequest. Link and unlink wrap the response in a Result. An HTTP
 * failure becomes a successful Result that carries the error and a Spanish message from
 * getErrorMessage, while any other failure still reaches the subscriber as an error.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.model.MobileDeviceRequest
import com.qualario.agsconnecteddriver.network.PlanningApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class RestMobileDeviceRepository(private val planningApi: PlanningApi) : MobileDeviceRepository {

    override fun get(id: String): Single<MobileDevice> {
        return planningApi.getMobileDevice(id = id)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Any response is mapped to true, but a failure is not caught, so the Single errors instead of
     * emitting false.
     */
    override fun updateToken(id: String, token: String): Single<Boolean> {
        return planningApi.patchMobileDeviceToken(id, MobileDeviceRequest(requestType = 1, id = id, token = token))
                .subscribeOn(Schedulers.io())
                .map { true }
    }

    /**
     * Copies the identification, driver and vehicle fields of the given device into the request,
     * using the device id both as the path argument and in the body.
     */
    override fun updateLink(mobileDevice: MobileDevice): Single<Result<MobileDevice>> {
        return planningApi.patchMobileDeviceToken(mobileDevice.id, MobileDeviceRequest(requestType = 2, id = mobileDevice.id, identificacionType = mobileDevice.identificacionType, driverId = mobileDevice.driverId,
                driverName = mobileDevice.driverName, driverPin = mobileDevice.driverPin, vehicleId = mobileDevice.vehicleId, vehiclePlate = mobileDevice.vehiclePlate))
                .subscribeOn(Schedulers.io())
                .map { Result(data = it) }
                .onErrorResumeNext {
                    // Only HttpException is converted into a Result; network or parsing failures
                    // leave this null.
                    val httpException = it as? HttpException
                    // This is declared as a var so the let block can set it, and it stays null
                    // when the failure is not HTTP.
                    var resultSingle: Single<Result<MobileDevice>>? = null
                    httpException?.let { error ->
                        val result = Result<MobileDevice>(error = error)
                        // The code is read back from the Result built from the exception. A null
                        // code becomes 0, which getErrorMessage turns into an empty string.
                        result.errorMessage = getErrorMessage(result.errorCode ?: 0)
                        resultSingle = Single.just(result)
                    }
                    // A failure that is not HTTP is passed on unchanged.
                    resultSingle ?: Single.error(it)
                }
    }

    /**
     * This is the same as updateLink apart from the request type, so the two error-handling blocks
     * have to be kept in step.
     */
    override fun updateUnlink(mobileDevice: MobileDevice): Single<Result<MobileDevice>> {
        return planningApi.patchMobileDeviceToken(mobileDevice.id, MobileDeviceRequest(requestType = 3, id = mobileDevice.id, identificacionType = mobileDevice.identificacionType, driverId = mobileDevice.driverId,
                driverName = mobileDevice.driverName, driverPin = mobileDevice.driverPin, vehicleId = mobileDevice.vehicleId, vehiclePlate = mobileDevice.vehiclePlate))
                .subscribeOn(Schedulers.io())
                .map { Result(data = it) }
                .onErrorResumeNext {
                    val httpException = it as? HttpException
                    var resultSingle: Single<Result<MobileDevice>>? = null
                    httpException?.let { error ->
                        val result = Result<MobileDevice>(error = error)
                        result.errorMessage = getErrorMessage(result.errorCode ?: 0)
                        resultSingle = Single.just(result)
                    }
                    resultSingle ?: Single.error(it)
                }
    }

    /**
     * Codes 1 to 6 map to fixed Spanish texts. Any other value, including the 0 used for a missing
     * code, gives an empty string rather than null.
     */
    private fun getErrorMessage(error: Int): String {
        return when (error) {
            // Server error
            1 -> "Error servidor"
            // Unknown error
            2 -> "Error desconocido"
            // more than one driver found with pin
            3 -> "Más de un conductor con el mismo Pin"
            // plate is not valid
            4 -> "Matrícula no valida"
            // driver pin is not valid
            5 -> "Pin de conductor no valido"
            // mobile device is in a bad state
            6 -> "Estado del dispositivo no valido"
            else -> ""
        }
    }
}
