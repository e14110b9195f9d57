package com.jalvivo.obvibex.presentation.utils.locale

import java.util.Locale

/**
 * The device's country: whether it is the country of the given English name ("china").
 */
object LocaleUtils {

    @JvmStatic
    fun isCountry(country: String): Boolean =
        Locale.getDefault().getDisplayCountry(Locale.ENGLISH).equals(country, ignoreCase = true)
}
