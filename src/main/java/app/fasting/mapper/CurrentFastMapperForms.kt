package app.fasting.mapper

import app.formatting2.DateFormatProvider
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import fasting.model.FastingDay
import fasting.model.FastingState

/*
 * The forms the fasting mappers call (written from their callers) over what stands: an eating or
 * scheduled phase's day is the phase's fasting day, the tabs are the mode's tabs, the device's id
 * is its time zone id, the date pattern the locale's month-day pattern.
 */

internal val FastingState.Eating.eatingDay: FastingDay get() = fastingDay

internal val FastingState.Scheduled.nextFastingDay: FastingDay get() = fastingDay

internal fun FendaDexTabs.getTabs(): List<BottomTabItem> = tabs

internal fun FendaDexTabs.containsTab(tab: BottomTabItem): Boolean = tab in tabs

internal fun ScreenItem.getId(): String = id

internal fun DateFormatProvider.getDatePattern(): String = monthDayPattern()

internal val DeviceSettingsState.localeSettings: LocaleSettingsState get() = localeSettingsState

internal val app.activity.FastingState.Onboarding.step: FastingOnboardingStep get() = currentStep
