/*
 * Joins the device's configured locales, in their configured order, into one comma-separated
 * string such as en-US,fr-FR; a locale with no country gives en-.
 */
package io.intercom.android.sdk.api

import android.content.Context
import kotlin.collections.joinToString

fun getUserLocaleString(context: Context): String {
    val list = context.resources.configuration.locales
    return (0 until list.size()).map {
        list[it].let { locale -> locale.language + "-" + locale.country }
    }.joinToString(separator = ",")
}
