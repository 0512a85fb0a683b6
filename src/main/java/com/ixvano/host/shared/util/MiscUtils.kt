/*
 * Groups stateless device and hashing helpers that keep no state between calls. Test detection
 * checks whether the Espresso class can be loaded. Emulator detection matches known patterns in
 * Build fields. Vibration is skipped when App reports a test run. md5 returns a lowercase hex
 * digest.
 */
package com.ixvano.host.shared.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixvano.host.App
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MiscUtils {
    fun isRunningTest(): Boolean {
        return try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    fun isEmulator(): Boolean {
        // Because && binds tighter than ||, the brand and device checks must both start with
        // "generic" to count together, while any other single match is enough.
        return (((((Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86"))
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic")
                    && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT)))
    }

    fun vibrate(context: Context, milliseconds: Int = 100) {
        if (App.instance.isRunningTest) {
            return
        }

        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // createOneShot throws IllegalArgumentException when the duration is not positive, so
        // milliseconds must be above zero.
        v.vibrate(VibrationEffect.createOneShot(milliseconds.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5(text: String): String {
        val MD5 = "MD5"
        // Create MD5 Hash
        val digest = MessageDigest.getInstance(MD5)
        digest.update(text.toByteArray())
        val messageDigest = digest.digest()

        // Signum 1 makes the digest read as a positive number. toString(16) drops leading zeros,
        // so a digest that starts with byte 0x0f gives 31 characters until it is padded back to
        // 32.
        val hex = BigInteger(1, messageDigest).toString(16)
        return hex.padStart(32, '0')
    }
}
