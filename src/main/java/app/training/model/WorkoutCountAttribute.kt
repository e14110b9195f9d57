/*
 * A WorkoutAttribute variant that holds one Boolean value and compares by value.
 */
package app.training.model

data class WorkoutCountAttribute(val value: Boolean) : WorkoutAttribute()
