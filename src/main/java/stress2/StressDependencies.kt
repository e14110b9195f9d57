/*
 * Groups locale, screen item, time and titled label objects so they can be passed around as one
 * value.
 */
package stress2

import app.ui.model.ScreenItem
import app.formatting2.TitledLabel
import app.locale.formatting.LocaleInfo
import app.domain.model.TimeProvider

class StressDependencies(
    val localeProvider: LocaleInfo,
    val deviceManager: ScreenItem,
    val timeProvider: TimeProvider,
    val timeFormatProvider: TitledLabel
)
