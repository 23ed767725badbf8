package com.qualario.agsconnecteddriver.network

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Ciphers the credentials of the Basic authorization with AES (ECB mode, PKCS5 padding, so no IV
 * is needed) under the given key, which must be 16, 24 or 32 bytes long.
 */
class CipherHelper(private val key: ByteArray) {

    /**
     * Returns the ciphered UTF-8 bytes of text, or null when ciphering fails, e.g. for a key of
     * another length. A new Cipher is made on each call, because the interceptors share one
     * helper across threads.
     */
    fun cipher(text: String): ByteArray? {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }
}
