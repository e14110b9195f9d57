package aisummary

import app.calorietracker.domain.CalorieTrackerAiSummaryDish

/**
 * A summary dish's key as the AI summary mapper reads it: its display label (id and history id),
 * the key its typed weights and logging types are kept by.
 */
fun CalorieTrackerAiSummaryDish.getDishId(): String = toDisplayLabel()
