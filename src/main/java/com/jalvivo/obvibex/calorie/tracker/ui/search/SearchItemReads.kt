package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import format.NumberFormatter
import units.DishWeightConverter
import java.util.Locale

// The call forms CalorieTrackerSearchItemMapper gives the built converters, and the search store read the fragment
// makes (written from those callers).

/** Grams (or millilitres) in the user's system: as they are in metric, ounces in imperial. */
fun DishWeightConverter.toSystemUnits(value: Double, system: MeasurementSystem, dishType: DishType): Double =
    toOunces(value, system, dishType)

/** Between [minimumFractionDigits] and [maximumFractionDigits] fraction digits. */
fun NumberFormatter.formatNumber(number: Number, locale: Locale, minimumFractionDigits: Int, maximumFractionDigits: Int): String =
    formatNumberWithDefaultDigits(number, locale, minimumFractionDigits, maximumFractionDigits)

/** The screen state as the fragment's content collects it (SwitchLambda kind 0's read). */
val calorie.search.ui.CalorieTrackerSearchStore.viewState: kotlinx.coroutines.flow.StateFlow<CalorieTrackerSearchViewState>
    get() = stateFlow
