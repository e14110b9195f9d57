/*
 * Names the day, month and year columns of a date picker.
 */
package com.jalvivo.obvibex.designsystem.molecule.picker

public enum class DatePickerColumn { DAY, MONTH, YEAR }
