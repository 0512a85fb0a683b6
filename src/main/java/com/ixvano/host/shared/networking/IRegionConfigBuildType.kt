/*
 * Lists what a region needs per build type: name, client credentials, hosts and base URL.
 */
package com.ixvano.host.shared.networking

interface IRegionConfigBuildType {
    val name: String
    val clientId: String
    val clientSecret: String
    val domain: String
    val loginDomain: String
    val baseUrl: String
}
