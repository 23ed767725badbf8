/*
 * Builds one Basic Authorization value when the interceptor is created and sets it on every
 * request passing through the OkHttp chain. The user part is the ciphered identity string,
 * Base64-encoded and prefixed with "#", or the plain string if cipher returns null. The password
 * is the ciphered empty string, or "" when that cipher returns null.
 */
package com.qualario.agsconnecteddriver.network

import android.content.Context
import android.os.Build
import android.util.Base64
import com.qualario.agsconnecteddriver.utils.extension.getAndroidId
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionCode
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class UpdateApiAuthInterceptor(private val context: Context) : Interceptor {
    private var credentials: String = ""
    // Placeholder cipher key
    private val cipherHelper = CipherHelper(byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
            , 0x00, 0x00, 0x00, 0x00,0x00, 0x00, 0x00, 0x00))

    init {
        // Joins the Android ID, SDK level and app version code, e.g.
        // "<androidId>||<sdk>|<versionCode>".
        val user = context.getAndroidId() + "||" +Build.VERSION.SDK_INT+"|"+context.getAppVersionCode()
        var encryptUser = cipherHelper.cipher(user)
        var encodedUser: String? = user
        if(encryptUser!=null){
            encodedUser = "#"+Base64.encodeToString(encryptUser, Base64.NO_WRAP)
        }
        encryptUser = cipherHelper.cipher("")
        credentials = Credentials.basic(encodedUser!!,
                encryptUser?.let {
                    Base64.encodeToString(it, Base64.NO_WRAP)
                } ?: ""
        )
    }

    /**
     * header() replaces any existing Authorization header instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val authenticatedRequest = original.newBuilder()
                .header("Authorization", credentials).build()
        return chain.proceed(authenticatedRequest)
    }
}
