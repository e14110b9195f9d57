/*
 * Inline class wrapping a kcal Double so calories aren't mixed with plain numbers.
 */
package app.calorietracker.domain

import kotlin.jvm.JvmInline

@JvmInline
value class Calories(val kcal: Double)
