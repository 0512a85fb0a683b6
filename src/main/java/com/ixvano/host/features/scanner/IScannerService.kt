/*
 * Declares the scanner contract: opening, configuring and closing the camera, decoding frames into
 * ZXing results and checking them, parsing and handling QR payloads, caching guests by string key,
 * and pausing scans, by default after DEFAULT_SCAN_DELAY.
 */
package com.ixvano.host.features.scanner

import android.hardware.Camera
import com.ixvano.host.models.guests.Guest
import com.google.zxing.Result

interface IScannerService {

    companion object {
        const val DEFAULT_SCAN_DELAY : Long = 2000
    }

    fun onConfigureParameters(parameters: Camera.Parameters)

    fun openCamera()

    fun closeCamera()

    val scannerCache : MutableMap<String, Guest?>

    fun parseQRCodeData(data : String): String?

    fun handleScannedQRCode(qrCode : String)

    fun decodeFrame(data : ByteArray?, width : Int, height: Int, rotation: Int): Result?

    fun initCameraView()

    fun resultIsValid(result : Result?) : Boolean

    fun delayNextScan(delay: Long = DEFAULT_SCAN_DELAY)


}
