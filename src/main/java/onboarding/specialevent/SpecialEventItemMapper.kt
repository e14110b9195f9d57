/*
 * Wraps a LocalizedStrings instance that the state mapper reads the item titles from.
 */
package onboarding.specialevent

import app.locale.formatting.LocalizedStrings

class SpecialEventItemMapper(
    val localizationProvider: LocalizedStrings
)
