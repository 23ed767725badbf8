/*
 * Adds a Basic Authorization header to every request. The header is built from device identifiers
 * that are encrypted with CipherHelper and Base64-encoded. The credential cache lives in the
 * companion object, so all instances share it. It is rebuilt only when the stored alias or license
 * is empty or differs from preferences.
 */
package com.qualario.agsconnecteddriver.network

import android.content.Context
import android.util.Base64

import com.qualario.agsconnecteddriver.utils.Preferences
import com.qualario.agsconnecteddriver.utils.extension.getAndroidId
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionName
import com.qualario.agsconnecteddriver.utils.extension.getIMEI

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

@SuppressWarnings("MagicNumber", "NestedBlockDepth")
class TermotelAuthInterceptor constructor(private val context: Context, private val preferences: Preferences): Interceptor {

    companion object {

        // Auth Key and cipher
        private val authKey: ByteArray = "AUTH_KEY".toByteArray()
        private val authVector: ByteArray = "AUTH_VEC".toByteArray()
        /**
         * Key and vector bytes are joined into one array and handed to CipherHelper together.
         */
        private val cipherHelper = CipherHelper(authKey + authVector)

        // Auth
        private var credentials:String = ""
        /**
         * Companion-level, so an alias or license cached by one interceptor instance also stops
         * rebuilds in another.
         */
        private var deviceAlias = ""
        private var license = ""
    }

    // Auth
    private var androidId = ""
    private var imei = ""
    private var appVersion = ""
    private var user = ""
    private var password = ""


    /**
     * Compares the cached alias and license with preferences. Any difference, or an empty value,
     * triggers a rebuild.
     */
    private fun updateCredentials() {

        // Si ha cambiado la licencia actualizamos el Authorization
        if (
            deviceAlias.isEmpty()
            || license.isEmpty()
            || deviceAlias != preferences.mobileDeviceAlias
            || license != preferences.mobileDeviceLicense) {

            // If a lookup throws, the fields keep their earlier values, empty at first, so the
            // user can become "||version|alias".
            try {
                androidId = context.getAndroidId()
                imei = context.getIMEI()
                appVersion = context.getAppVersionName()
            } catch(e:Exception) {}

            deviceAlias = preferences.mobileDeviceAlias
            license = preferences.mobileDeviceLicense

            user = "$androidId|$imei|$appVersion|$deviceAlias"
            password = ""

            val cipherUser:ByteArray? = cipherHelper.cipher(user)
            // The "#" prefix marks the user as ciphered; a null cipher result gives an empty user.
            val cipheredUser:String = if (cipherUser!=null) "#" + Base64.encodeToString(cipherUser, Base64.NO_WRAP) else ""
            val cipherPass:ByteArray? = cipherHelper.cipher(password)
            val cipheredPass:String = if (cipherPass!=null) Base64.encodeToString(cipherPass, Base64.NO_WRAP) else ""

            // Credentials.basic joins user and password with ":", Base64-encodes them and adds the
            // "Basic " prefix.
            credentials = Credentials.basic(cipheredUser, cipheredPass)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        updateCredentials()

        val original = chain.request()

        val request = original.newBuilder()
            .header("Authorization", credentials)
            .build()

        return chain.proceed(request)
    }
}
