/*
 * A WorkoutAttribute variant that holds one String value and compares by value.
 */
package app.training.model

data class LevelAttribute(val value: String) : WorkoutAttribute()
