/*
 * Supplies the EMEA endpoints and client credentials for each ARegionConfig build type. Each build
 * type is an anonymous IRegionConfigBuildType whose id and secret come from remote.emea and whose
 * baseUrl is https plus its own domain. Development, release and production are built once along
 * with this config, while staging is rebuilt on every read.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.shared.SplashRegion

class EMEARegionConfig : ARegionConfig() {
    override val region = SplashRegion.EMEA

    override val development: IRegionConfigBuildType = object : IRegionConfigBuildType {
        override val name = "development"
        // Read when the config is constructed, so these objects keep the strings read then, and
        // remote must already be populated.
        override val clientId = remote.emea.clientIdDev
        override val clientSecret = remote.emea.clientSecretDev
        override val domain = "api.eu-dev.example"
        override val loginDomain = "app.eu-dev.example"
        override val baseUrl = "https://$domain"
    }

    override val release: IRegionConfigBuildType = object : IRegionConfigBuildType {
        override val name = "release"
        override val clientId = remote.emea.clientIdRelease
        override val clientSecret = remote.emea.clientSecretRelease
        override val domain = "api.eu-rel.example"
        override val loginDomain = "app.eu-rel.example"
        override val baseUrl = "https://$domain"
    }

    override val production: IRegionConfigBuildType = object : IRegionConfigBuildType {
        override val name = "production"
        override val clientId = remote.emea.clientIdProd
        override val clientSecret = remote.emea.clientSecretProd
        override val domain = "api.eu-prod.example"
        override val loginDomain = "app.eu-prod.example"
        override val baseUrl = "https://$domain"
    }

    /**
     * A getter, so each access returns a new object and two reads are never the same instance.
     */
    override val staging: IRegionConfigBuildType
        get() = object : IRegionConfigBuildType {
            override val name = "staging"
            override val clientId = remote.emea.clientIdRelease
            override val clientSecret = remote.emea.clientSecretRelease
            override val domain = "api.eu-rel.example"
            override val loginDomain = "app.eu-rel.example"
            override val baseUrl = "https://$domain"
        }
}
