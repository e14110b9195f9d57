/*
 * Turns a nullable locale into its BCP 47 language tag, or null.
 */
package app.converters

import java.util.Locale

fun formatLocale(
    locale: Locale?
): String? = locale?.toLanguageTag()
