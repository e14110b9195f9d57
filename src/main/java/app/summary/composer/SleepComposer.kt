/*
 * Holds only a LocalizedStrings provider; SummaryScreenComposers takes one as a constructor
 * argument.
 */
package app.summary.composer

import app.locale.formatting.LocalizedStrings

class SleepComposer(
    val localizationProvider: LocalizedStrings
) {
}
