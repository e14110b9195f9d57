package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import format.NumberFormatter
import units.DishWeightConverter
import java.util.Locale

// The call forms CalorieTrackerSearchItemMapper gives the built converters (written from that caller).

/** Grams (or millilitres) in the user's system: as they are in metric, ounces in imperial. */
fun DishWeightConverter.toSystemUnits(value: Double, system: MeasurementSystem, dishType: DishType): Double =
    toOunces(value, system, dishType)

/** Between [minimumFractionDigits] and [maximumFractionDigits] fraction digits. */
fun NumberFormatter.formatNumber(number: Number, locale: Locale, minimumFractionDigits: Int, maximumFractionDigits: Int): String =
    formatNumberWithDefaultDigits(number, locale, minimumFractionDigits, maximumFractionDigits)
