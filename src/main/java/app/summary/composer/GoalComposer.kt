/*
 * Class with no methods that only stores a LocalizedStrings provider.
 */
package app.summary.composer

import app.locale.formatting.LocalizedStrings

class GoalComposer(
    val localizationProvider: LocalizedStrings
) {
}
