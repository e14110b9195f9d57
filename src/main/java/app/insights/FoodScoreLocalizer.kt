package app.insights

import app.locale.formatting.LocalizedStrings

/**
 * Holder passed to both food-score label resolvers for localized strings.
 */
class FoodScoreLocalizer(
    val localizationProvider: LocalizedStrings
) {
    /** The strings under the name the food score mapping reads them by. */
    val stringProvider: LocalizedStrings get() = localizationProvider
}
