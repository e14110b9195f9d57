package com.jalvivo.obvibex.designsystem.molecule.picker

/** The unit a weight picker shows and edits a weight in: kilograms or pounds. */
public enum class WeightUnit { KG, LB }
