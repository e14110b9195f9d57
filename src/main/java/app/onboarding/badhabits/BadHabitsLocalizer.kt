/*
 * Wraps the localized strings source used to look up screen labels.
 */
package app.onboarding.badhabits

import app.locale.formatting.LocalizedStrings

class BadHabitsLocalizer(
    val localizationProvider: LocalizedStrings,
)
