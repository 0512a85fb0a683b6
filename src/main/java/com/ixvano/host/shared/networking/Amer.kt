package com.ixvano.host.shared.networking

/**
 * Immutable holder for development and production client IDs and secrets.
 */
data class Amer(
    val clientIdDev: String,
    val clientIdProd: String,
    val clientSecretDev: String,
    val clientSecretProd: String,
)
