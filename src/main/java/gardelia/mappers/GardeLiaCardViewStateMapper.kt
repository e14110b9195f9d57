/*
 * Builds the daily-recap card state from feature access, recap availability and locale settings.
 * The card is available only when BAND_DAILY_RECAP is enabled and the recap state is Available;
 * every other case yields NotAvailable. An available card shows the last recap day as day and
 * month name, wrapped in the yesterday string when that day is exactly one day back, and clicking
 * it dispatches an action that opens the recap screen.
 */
package gardelia.mappers

import actions.ActionFlow
import analytics.bracelet.BraceletsScreenAction
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.workoutme.R
import app.compat.CompatUtils
import app.band.state.RecapAvailabilityState
import app.factories6.FeatureAccessState
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import devicesettings.LocaleSettingsState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.gardelia.GardeLiaCardState

internal class GardeLiaCardViewStateMapper(
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {

    fun mapToViewState(
        featureAccessState: FeatureAccessState,
        dailyRecapState: RecapAvailabilityState,
        localeSettingsState: LocaleSettingsState
    ): GardeLiaCardState {
        return if (!featureAccessState.isEnabled(Feature.BAND_DAILY_RECAP)) {
            GardeLiaCardState.NotAvailable
        } else {
            when (dailyRecapState) {
                is RecapAvailabilityState.Available -> {
                    val today = timeProvider.getLocalDate()
                    val lastRecapDay = dailyRecapState.lastDayWithRecap

                    // Signed day count from the last recap to today: last recap on the 10th and
                    // today the 11th gives 1, a recap dated today gives 0.
                    val daysFromLastRecap = ChronoUnit.DAYS.between(lastRecapDay, today)
                    val wasYesterday = daysFromLastRecap == 1L

                    val pattern = "d MMMM"
                    // A custom locale from settings wins; any other locale setting falls back to
                    // the JVM default locale.
                    val locale = when (localeSettingsState) {
                        is LocaleSettingsState.CustomLocale -> localeSettingsState.locale
                        else -> Locale.getDefault()
                    }
                    // Date.from needs an instant, so the local day is pinned to its start in the
                    // system default zone before formatting.
                    val recapDate = CompatUtils.formatDate(
                        date = Date.from(
                            lastRecapDay
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                        ),
                        locale = locale,
                        pattern = pattern,
                    )
                    // Only a gap of exactly one day uses the yesterday string, with the formatted
                    // date as its argument; gaps of 0 or 2 and more show the bare date.
                    val finalRecapDate = if (wasYesterday) {
                        localizationProvider.getString(R.string.band_recap_card_date_yesterday, recapDate)
                    } else {
                        recapDate
                    }

                    GardeLiaCardState.Available(
                        recapDate = finalRecapDate,
                        cardClicked = ActionFlow(null) {
                            // Opening from the card always passes isFirstTimeSeen = false.
                            actionDispatcher.dispatch(BraceletsScreenAction.OpenBandDailyRecapScreen(isFirstTimeSeen = false))
                        }
                    )
                }
                else -> GardeLiaCardState.NotAvailable
            }
        }
    }

}
