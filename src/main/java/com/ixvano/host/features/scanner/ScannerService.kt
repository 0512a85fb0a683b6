/*
 * Runs a camera preview that reads guest QR codes: openCamera opens a camera asynchronously,
 * CameraView then calls this listener to configure parameters and install a preview callback, and
 * each frame goes through ZXingUtils. A shared decoding flag gates frames: handleScannedQRCode
 * clears it, and either a parse failure or the callback posted by delayNextScan sets it again.
 * Parsed codes reach onQRCodeScanned, and camera errors reach onQRCodeError, both on the main
 * dispatcher of the given scope. When the camera stops, the preview callback is removed so no
 * frame is decoded afterwards.
 */
package com.ixvano.host.features.scanner

import android.hardware.Camera
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.logging.AppLog
import com.google.zxing.Result as ZXingResult
import de.markusfisch.android.cameraview.widget.CameraView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScannerService(
    val scope: CoroutineScope,
    private val cameraView: CameraView,
    val getCameraFlashMode: () -> String,
    val onQRCodeError: () -> Unit,
    val onQRCodeScanned: (scannedGuestCode: String) -> Unit,
) : IScannerService, CameraView.OnCameraListener, CameraSelectorDialog.CameraSelectorDialogListener {
    
    private val zxing by lazy { ZXingUtils() }
    /**
     * Starts true so frames are decoded as soon as the preview callback is installed; written from
     * both the preview callback and the main looper.
     */
    private var decoding: Boolean = true
    private var invert = false
    override val scannerCache: MutableMap<String, Guest?> = mutableMapOf()
    
    private fun resumeDecoding() {
        decoding = true
    }
    
    override fun closeCamera() {
        cameraView.close()
    }
    
    override fun decodeFrame(data: ByteArray?, width: Int, height: Int, orientation: Int): ZXingResult? {
        if (data == null) {
            return null
        }
        // Alternate between normal and inverted decoding on each frame
        invert = !invert
        // invert starts false, so the first non-null frame is decoded inverted, the second
        // normally, and so on; null frames do not flip it.
        return zxing.decode(data, width, height, invert)
    }
    
    // Stop scanning and resume after the given delay
    override fun delayNextScan(delayMillis: Long) {
        decoding = false
        // Posted to the main looper, so decoding stays off for delayMillis and is turned back on
        // from the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            // Resume scanning
            { resumeDecoding() },
            // Delay in milliseconds
            delayMillis,
        )
    }
    
    /**
     * Scanning pauses until delayNextScan's posted callback turns it back on; a code that fails to
     * parse resumes it at once, so the next frame is read.
     */
    override fun handleScannedQRCode(data: String) {
        // Cleared before parsing so that later preview frames are skipped while this code is
        // handled.
        decoding = false
        val code = try {
            parseQRCodeData(data)
        } catch (e: Exception) {
            null
        } ?: return resumeDecoding()
        
        // Main.immediate runs the callback at once when already on the main thread and dispatches
        // to it otherwise.
        scope.launch(Dispatchers.Main.immediate) {
            onQRCodeScanned(code)
        }
    }
    
    override fun initCameraView() {
        cameraView?.setTapToFocus()
        cameraView?.setOnCameraListener(this)
        cameraView?.setUseOrientationListener(true)
    }
    
    override fun onCameraError() {
        AppLog.error("Camera had an error")
        scope.launch(Dispatchers.Main.immediate) {
            onQRCodeError()
        }
    }
    
    override fun onCameraReady(camera: Camera) {
        // Frame size and orientation are read once here and reused for every frame of this camera
        // session.
        val width = cameraView.frameWidth
        val height = cameraView.frameHeight
        val orientation = cameraView.frameOrientation
        camera.setPreviewCallback { data, _ ->
            if (!decoding) {
                return@setPreviewCallback
            }
            val result = decodeFrame(data = data, width = width, height = height, orientation = orientation)
            if (resultIsValid(result)) {
                // resultIsValid has already ensured non-empty text, so the empty fallback is not
                // passed on from here.
                handleScannedQRCode(data = result?.text ?: "")
            }
        }
    }
    
    override fun onCameraSelected(facing: Int) {}
    
    override fun onCameraStopping(camera: Camera) {
        camera.setPreviewCallback(null)
    }
    
    override fun onConfigureParameters(parameters: Camera.Parameters) {
        parameters.let { params ->
            params.supportedSceneModes?.let { modes ->
                // Check to see if the barcode scene mode is available
                val barcodeMode = modes.find { it == Camera.Parameters.SCENE_MODE_BARCODE }
                // Both branches apply the flash mode and autofocus; when supportedSceneModes is
                // null, the block is skipped and the steps at the end still run.
                if (barcodeMode != null) {
                    params.sceneMode = barcodeMode
                } else {
                    params.flashMode = getCameraFlashMode()
                    cameraView.camera.parameters = parameters
                    CameraView.setAutoFocus(parameters)
                    return
                }
            }
            
            params.flashMode = getCameraFlashMode()
            cameraView.camera.parameters = parameters
            CameraView.setAutoFocus(parameters)
        }
    }
    
    override fun onPreviewStarted(camera: Camera) {}
    
    override fun openCamera() {
        val n = Camera.getNumberOfCameras()
        var k = -1
        for (i in 0 until n) {
            val ci = Camera.CameraInfo()
            Camera.getCameraInfo(i, ci)
            // The first back-facing camera wins; for example, with camera 0 facing front and
            // camera 1 facing back, k becomes 1.
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                k = i
                break
            }
        }
        // Falls back to the first camera when no back-facing camera exists.
        if (k == -1 && n > 0) {
            k = 0
        }
        // With no cameras, n is 0 and k stays -1 when passed here.
        cameraView.openAsync(k)
    }
    
    override fun parseQRCodeData(data: String): String? {
        val code: String? = when {
            // Sometimes we receive a guest code only, so we need to handle that here
            data.length == 6 -> data
            else -> {
                try {
                    // Take the last path segment of the scanned URL as the code
                    val codeParts = Uri.parse(data)
                        .pathSegments
                    val code = codeParts.lastOrNull()?.takeIf {
                        it.isNotBlank()
                    } ?: run {
                        val s = "#scanner Empty code on scanned URL"
                        AppLog.warn(s)
                        throw RuntimeException(s)
                    }
                    when {
                        code.length != 16 -> {
                            val s = "#scanner Invalid code length on scanned URL -- $code"
                            AppLog.warn(s)
                            throw RuntimeException(s)
                        }
                        else -> code
                    }
                } catch (e: Exception) {
                    when {
                        // This branch only runs for inputs whose length is not 6, so every failure
                        // here yields null.
                        data.isBlank() || data.length != 6 -> {
                            AppLog.warn("#scanner Blank or invalid length code on scanned text", e)
                            null
                        }
                        else -> data
                    }
                }
            }
        }
        
        return code
    }
    
    /**
     * True only for a non-null result with non-empty text.
     */
    override fun resultIsValid(result: ZXingResult?): Boolean {
        return result?.let {
            return@let !it.text.isNullOrEmpty()
        } ?: false
    }
}
