/*
 * Wraps a LocalizedStrings instance that the state mapper uses to build localized option titles.
 */
package app.dailywater

import app.locale.formatting.LocalizedStrings

internal class DailyWaterItemFactory(
    val localizationProvider: LocalizedStrings,
)
