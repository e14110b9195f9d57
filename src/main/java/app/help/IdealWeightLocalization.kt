/*
 * Holds the localized string source that the option titles are read from.
 */
package app.help

import app.locale.formatting.LocalizedStrings

class IdealWeightLocalization(
    val localizationProvider: LocalizedStrings
)
