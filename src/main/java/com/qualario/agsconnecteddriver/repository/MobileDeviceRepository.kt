/*
 * Declares lookup of a mobile device by id and updates of its link, unlink and token, each
 * answered once through a Single.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.MobileDevice
import io.reactivex.Single

interface MobileDeviceRepository {
    fun get(id:String): Single<MobileDevice>
    fun updateLink(mobileDevice: MobileDevice): Single<Result<MobileDevice>>

    fun updateUnlink(mobileDevice: MobileDevice): Single<Result<MobileDevice>>
    fun updateToken(id:String, token: String): Single<Boolean>
}
