/*
 * Adds an HTTP Basic Authorization header to each request. The header is cached in companion
 * fields shared by every instance and guarded by a lock on the companion. It is rebuilt only when
 * the stored device alias or license changes or is empty. The user part joins device identifiers,
 * app version and alias, and both parts are enciphered and Base64-encoded.
 */
package com.qualario.agsconnecteddriver.network

import android.content.Context
import android.util.Base64

import com.qualario.agsconnecteddriver.utils.Preferences
import com.qualario.agsconnecteddriver.utils.extension.appIsStoreVersion
import com.qualario.agsconnecteddriver.utils.extension.getAndroidId
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionCode
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionName
import com.qualario.agsconnecteddriver.utils.extension.getIMEI

import java.io.IOException

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(private val context: Context, private val preferences: Preferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Refresh and read happen under one lock, so a concurrent request never sees credentials
        // half rebuilt by another instance.
        val currentCredentials = synchronized(Companion) {
            updateCredentials()
            credentials
        }

        val authenticatedRequest =
            chain.request().newBuilder().header("Authorization", currentCredentials).build()
        return chain.proceed(authenticatedRequest)
    }

    /**
     * The early exit keeps the cached header while alias and license match preferences; an empty
     * alias or license forces a rebuild on every call.
     */
    private fun updateCredentials() {
        if (deviceAlias.isNotEmpty()
            && license.isNotEmpty()
            && deviceAlias == preferences.mobileDeviceAlias
            && license == preferences.mobileDeviceLicense
        )
            return

        // If any identifier lookup throws, the earlier values are kept (empty at first) and the
        // header is still built.
        try {
            androidId = context.getAndroidId()
            imei = context.getIMEI()
            appVersion =
                    "${context.getAppVersionName()} ${context.getAppVersionCode()} ${if (context.appIsStoreVersion()) "PS" else "AI"}"
        } catch (ex: Exception) {

        }

        deviceAlias = preferences.mobileDeviceAlias
        license = preferences.mobileDeviceLicense

        user = "$androidId|$imei|$appVersion|$deviceAlias"
        password = license

        // A null cipher result yields an empty part, and only the user part gets the leading '#'.
        val encryptedUser = cipherHelper.cipher(user)?.let { '#' + Base64.encodeToString(it, 2) } ?: ""
        val encryptedPassword = cipherHelper.cipher(password)?.let { Base64.encodeToString(it, 2) } ?: ""
        credentials = Credentials.basic(
            encryptedUser,
            encryptedPassword
        )

    }

    companion object {
        // 16-byte cipher key
        private val cipherHelper = CipherHelper("KEY_PLACEHOLDER!".toByteArray())

        private var deviceAlias = ""
        private var license = ""
        private var credentials = ""
    }

    private var androidId = ""
    private var imei = ""
    private var appVersion = ""
    private var user = ""
    private var password = ""
}
