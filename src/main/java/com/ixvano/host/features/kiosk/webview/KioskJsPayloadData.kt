/*
 * Carries an optional route for a kiosk payload, null by default.
 */
package com.ixvano.host.features.kiosk.webview

data class KioskJsPayloadData(val route: String? = null)
