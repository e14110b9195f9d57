package app.carousel

import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.nortetix.stories.StoriesProgramState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import programaccess.ProgressIntensityChecker

/**
 * The plan duration card of the program stories' phone mock-up (the stories name it
 * planDurationCardPropsMapper): the number of days of the loaded plan, in the user's locale.
 * Written from its callers: AnalyticsViewModelFactory builds it from the strings and the stages
 * checker, and StoriesStateFactory calls map with the state below. Nothing tells how the purchase,
 * the PridaTro state or the stages change the card, so they do not.
 */
class CalendarInfoMapper(
    private val localizationProvider: LocalizedStrings,
    private val progressIntensityChecker: ProgressIntensityChecker,
) {
    @Suppress("UNUSED_PARAMETER")
    internal fun map(
        purchaseState: PurchaseState?,
        programState: StoriesProgramState.LoadedState,
        pridaTroState: PridaTroState,
        featureAccessState: FeatureAccessState,
        localeSettingsState: LocaleSettingsState,
    ): WelcomeInfoValueCardProps = WelcomeInfoValueCardProps(
        iconRes = R.drawable.ic_calendar_duotone,
        value = NumberFormatter.formatNumberWithDefaultDigits(programState.programEntry.days.size, localeSettingsState.toLocale()),
        title = localizationProvider.getString(R.string.welcome_stories_plan_duration_days),
    )
}
