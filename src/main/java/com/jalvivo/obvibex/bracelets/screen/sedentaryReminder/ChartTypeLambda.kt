/*
 * One callable serves as either of two callbacks: SedentaryReminderContent builds it with kind 0
 * to forward time picker changes. The target and the argument are cast on each invoke, so a kind
 * that does not match its target or argument fails with ClassCastException there.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import app.timepicker.TimePickerProps

// kind 0 forwards picker changes to a callback, other kinds store the chosen chart type
class ChartTypeLambda(
    val kind: Int,
    val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val callback = target as (TimePickerProps) -> Unit
                callback(value as TimePickerProps)
            }
            else -> {
                val chartTypeState = target as MutableState<ChartType>
                chartTypeState.value = value as ChartType
            }
        }
    }
}
