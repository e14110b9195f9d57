/*
 * A WorkoutAttribute variant that holds one Int value and compares by value.
 */
package app.training.model

data class SecondsAttribute(val value: Int) : WorkoutAttribute()
