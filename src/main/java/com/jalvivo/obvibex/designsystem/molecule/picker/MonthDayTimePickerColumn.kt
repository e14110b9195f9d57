/*
 * Keys the four columns of the month-day and time picker.
 */
package com.jalvivo.obvibex.designsystem.molecule.picker

public enum class MonthDayTimePickerColumn { MONTH_DAY, HOUR, MINUTE, AM_PM }
