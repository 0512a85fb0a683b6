/*
 * Holds an action name with optional route data, which is null when absent.
 */
package com.ixvano.host.features.kiosk.webview

data class KioskJsPayload(val action: String, val data: KioskJsPayloadData? = null)
