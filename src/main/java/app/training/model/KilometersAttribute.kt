/*
 * A WorkoutAttribute variant that holds one Int value and compares by value.
 */
package app.training.model

data class KilometersAttribute(val value: Int) : WorkoutAttribute()
