/*
 * Supplies the AMER region's settings for four build types. Each one is an object giving a name,
 * client credentials read from remote.amer, an API domain, a login domain and a base URL.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.shared.SplashRegion

class AMERRegionConfig : ARegionConfig() {

    override val region = SplashRegion.AMER

    override val development = object : IRegionConfigBuildType {
        override val name = "development"
        override val clientId = remote.amer.clientIdDev
        override val clientSecret = remote.amer.clientSecretDev
        override val domain = "api.develop.eventhub.example"
        override val loginDomain = "app.develop.eventhub.example"
        override val baseUrl = "https://$domain"
    }

    override val release = object : IRegionConfigBuildType {
        override val name = "release"
        // Only production reads the Prod credentials; development, release and staging all use the
        // Dev pair.
        override val clientId = remote.amer.clientIdDev
        override val clientSecret = remote.amer.clientSecretDev
        override val domain = "api.release.eventhub.example"
        override val loginDomain = "app.release.eventhub.example"
        override val baseUrl = "https://$domain"
    }

    override val staging = object : IRegionConfigBuildType {
        override val name = "staging"
        override val clientId = remote.amer.clientIdDev
        override val clientSecret = remote.amer.clientSecretDev
        // Staging points at the same API and login domains as release.
        override val domain = "api.release.eventhub.example"
        override val loginDomain = "app.release.eventhub.example"
        override val baseUrl = "https://$domain"
    }

    override val production = object : IRegionConfigBuildType {
        override val name = "production"
        override val clientId = remote.amer.clientIdProd
        override val clientSecret = remote.amer.clientSecretProd
        override val domain = "api.eventhub.example"
        override val loginDomain = "app.eventhub.example"
        override val baseUrl = "https://$domain"
    }
}
