/*
 * Holds one day button's display label and whether it is selected.
 */
package app.timepicker

data class DayProps(val weekDayName: String, val checked: Boolean)
