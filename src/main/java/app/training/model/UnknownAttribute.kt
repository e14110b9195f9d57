/*
 * A WorkoutAttribute variant that keeps a String value together with its unknownKind string.
 */
package app.training.model

data class UnknownAttribute(val value: String, val unknownKind: String) : WorkoutAttribute()
