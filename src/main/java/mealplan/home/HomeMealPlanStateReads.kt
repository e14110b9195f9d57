package mealplan.home

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import java.time.LocalDate

/** Whether the focus mode's bottom bar holds [tab] (the meal plan screen asks for the meals tab). */
internal fun FendaDexTabs.containsTab(tab: BottomTabItem): Boolean = tab in tabs

/** Today, as the home meal plan's mapper reads it. */
internal fun TimeProvider.currentDate(): LocalDate = getLocalDate()

/** The pattern of a plan day's title after today and tomorrow: the weekday with the month and day. */
internal fun DateFormatProvider.datePattern(): String = weekdayMonthDayPattern()
