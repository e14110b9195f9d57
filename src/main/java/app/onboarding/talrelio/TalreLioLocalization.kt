/*
 * Wraps a LocalizedStrings instance, exposed as localizationProvider.
 */
package app.onboarding.talrelio

import app.locale.formatting.LocalizedStrings

class TalreLioLocalization(
    val localizationProvider: LocalizedStrings
)
