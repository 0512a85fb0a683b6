package com.ixvano.host.shared.util

import androidx.core.os.ConfigurationCompat
import com.ixvano.host.App
import java.util.Locale

object LocaleUtils {
    /**
     * The first locale of the app's current configuration, or null when it has none.
     */
    fun getCurrentLocale(): Locale? =
        ConfigurationCompat.getLocales(App.instance.resources.configuration)[0]
}
