/*
 * Encrypts a string with an RSA public key loaded from a raw resource and returns the ciphertext
 * as Base64 text. The key bytes are parsed as an X.509-encoded public key, and the cipher uses
 * PKCS#1 v1.5 padding. Any failure is caught and printed, and the method then returns an empty
 * string.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.helper

import android.content.Context
import android.util.Base64
import com.jalrolix.vtt.vn.emoneyagent.R
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.sql.Timestamp
import javax.crypto.Cipher

object RsaEncryptor {
    fun encrypt(act: Context, input: String): String {
        try {
            val t = Timestamp(System.currentTimeMillis())
            val plainText = input + "@#" + t.time

            // Load public key from raw resources
            val inputStream = act.resources.openRawResource(R.raw.emoney)
            val publicKeyBytes = ByteArray(inputStream.available())
            inputStream.read(publicKeyBytes)
            inputStream.close()

            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec)

            // Encrypt
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // PKCS#1 padding is randomized, so encrypting the same input twice gives different
            // output.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // The input is encoded as UTF-8. With this padding the plaintext can be at most the
            // key size in bytes minus 11, for example 245 bytes for a 2048-bit key, and longer
            // input throws into the catch.
            val encryptedBytes = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
            // NO_WRAP keeps the Base64 output on one line with no newline characters.
            val base64Encrypted: String =
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

            return base64Encrypted
        } catch (e: Exception) {
            // Errors are only printed here, and execution falls through to the empty-string return
            // below.
            e.printStackTrace()
        }
        return ""
    }
}
