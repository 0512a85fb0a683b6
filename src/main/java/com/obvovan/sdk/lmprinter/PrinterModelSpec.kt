package com.obvovan.sdk.lmprinter

import com.obvovan.ptouch.sdk.PrinterModelSpecImpl

import org.json.JSONException
import org.json.JSONObject

/**
 * Printer model spec
 */
class PrinterModelSpec @Throws(JSONException::class) constructor(
    val printerModel: PrinterModel,
) {
    /**
     * Parsed once per instance; the constructor throws JSONException if the spec text is not valid
     * JSON.
     */
    private val _specJson: JSONObject =
        JSONObject(PrinterModelSpecImpl.getPrintSpecStaticSpec(printerModel.convertPrinterModel()))

    fun getDoubleValue(key: String): Double {
        // A missing or non-numeric key yields 0.0, so callers cannot tell absence from a real
        // zero.
        return try {
            _specJson.getDouble(key)
        } catch (e: JSONException) {
            0.0
        }
    }

    /** Convert resolution along the X-axis to DPI */
    fun getXdpi(): Double = getDoubleValue("ModelSpecLegacyXdpi")

    /** Convert resolution along the Y-axis to DPI */
    fun getYdpi(): Double = getDoubleValue("ModelSpecLegacyYdpi")
}
