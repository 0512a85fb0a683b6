/*
 * Holds the EMEA client id and secret for each of four build types, compared by value as a data
 * class.
 */
package com.ixvano.host.shared.networking

data class Emea(
    val clientIdDev: String,
    val clientIdProd: String,
    val clientIdRelease: String,
    val clientIdStaging: String,
    val clientSecretDev: String,
    val clientSecretProd: String,
    val clientSecretRelease: String,
    val clientSecretStaging: String
)
