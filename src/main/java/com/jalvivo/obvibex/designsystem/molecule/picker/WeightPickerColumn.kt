/*
 * Keys the three columns of the weight picker, one constant each.
 */
package com.jalvivo.obvibex.designsystem.molecule.picker

public enum class WeightPickerColumn { INTEGER, DECIMAL, UNIT }
