/*
 * Action and UiEffect naming one LocalDate to clear, with a required timestamp.
 */
package app.scale.action

import java.time.LocalDate
import redux.UiEffect

internal data class ClearMeasurementsDataForDay(val localDate: LocalDate, val timestamp: Long) : ConsentAction, UiEffect
