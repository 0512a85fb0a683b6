/*
 * Decodes QR codes with ZXing from raw YUV camera frames or Android Bitmaps, with the reader
 * limited to QR by hints set in init. Both entry paths build a LuminanceSource, optionally invert
 * it, binarize it with HybridBinarizer and run decodeWithState. Null means no code was found. A
 * single reader instance is shared across calls, so its state is reset after every attempt.
 */
package com.ixvano.host.features.scanner

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.EnumMap
import java.util.EnumSet

class ZXingUtils {
  private val multiFormatReader = MultiFormatReader()

  init {
    val allowedFormats = EnumSet.noneOf(BarcodeFormat::class.java)
    allowedFormats.addAll(
      EnumSet.copyOf(
        listOf(
          BarcodeFormat.QR_CODE
        )
      )
    )
    val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
    // decodeWithState reuses these stored hints, so each decode considers only QR_CODE.
    hints[DecodeHintType.POSSIBLE_FORMATS] = allowedFormats
    multiFormatReader.setHints(hints)
  }

  fun decode(yuvData: ByteArray, width: Int, height: Int, invert: Boolean = false): Result? {
    // The crop is the whole frame (offset 0,0, full width and height) with no horizontal flip.
    // Only the first width*height bytes, the luminance plane, are read.
    val source = PlanarYUVLuminanceSource(
      yuvData,
      width,
      height,
      0,
      0,
      width,
      height,
      false
    )

    return decodeLuminanceSource(source, invert)
  }

  private fun decodeLuminanceSource(source: LuminanceSource, invert: Boolean): Result? {
    return if (invert) {
      // Inversion swaps dark and light, so light-on-dark codes can be read.
      decodeLuminanceSource(source.invert())
    } else {
      decodeLuminanceSource(source)
    }
  }

  private fun decodeLuminanceSource(source: LuminanceSource): Result? {
    var result: Result? = null

    try {
      val bitmap = BinaryBitmap(HybridBinarizer(source))
      result = multiFormatReader.decodeWithState(bitmap)
    } catch (re: NotFoundException) {
      // no code found in the image
    } finally {
      // Runs in finally, so the reader is cleared even when nothing is found. Only
      // NotFoundException becomes null, and other reader exceptions still propagate after the
      // reset.
      multiFormatReader.reset()
    }

    return result
  }

  fun decode(bitmap: Bitmap, invert: Boolean = false): Result? {
    val width = bitmap.width
    // Allocates a fresh buffer per call, e.g. 307200 ints for 640x480. The overload below lets
    // callers reuse one.
    return decode(IntArray(width * bitmap.height), bitmap, invert)
  }

  fun decode(pixels: IntArray, bitmap: Bitmap, invert: Boolean = false): Result? {
    var bmp = bitmap
    val width = bmp.width
    val height = bmp.height

    // Other configs are read from an ARGB_8888 copy, and the caller's bitmap is left unchanged.
    if (bmp.config != Bitmap.Config.ARGB_8888) {
      val argb8888bmp = bmp.copy(Bitmap.Config.ARGB_8888, true)
      bmp = argb8888bmp
    }

    // pixels must hold at least width*height entries, because rows are packed with stride equal to
    // width.
    bmp.getPixels(pixels, 0, width, 0, 0, width, height)
    val source = RGBLuminanceSource(width, height, pixels)

    return decodeLuminanceSource(source, invert)
  }
}
