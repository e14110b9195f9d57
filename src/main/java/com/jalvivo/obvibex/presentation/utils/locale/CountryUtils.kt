package com.jalvivo.obvibex.presentation.utils.locale

/**
 * The device's country, as the workouts list asks it: the same as [LocaleUtils].
 */
object CountryUtils {

    fun isCountry(country: String): Boolean = LocaleUtils.isCountry(country)
}
