/*
 * Stores a LocalizedStrings provider and a DateFormatProvider as public properties, nothing more.
 */
package app.summary.composer

import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings

class HeaderComposer(
    val localizationProvider: LocalizedStrings,
    val dateTimeFormatProvider: DateFormatProvider
)
