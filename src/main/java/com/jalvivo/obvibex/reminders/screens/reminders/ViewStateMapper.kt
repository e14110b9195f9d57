/*
 * Holds the weekday name resolver and Android resources that are passed along when converting
 * store state into view state.
 */
package com.jalvivo.obvibex.reminders.screens.reminders

import android.content.res.Resources
import app.datepicker.WeekDayNameResolver

class ViewStateMapper (
    private val dayOfWeekNameMapper: WeekDayNameResolver,
    private val resources: Resources
)
