/*
 * Exception treated as a value: any two instances are equal, hash to the same constant and print
 * alike.
 */
package com.jalvivo.obvibex.domaintrainings.exceptions

public class WorkoutNotFoundException : Exception() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WorkoutNotFoundException
    }

    override fun hashCode(): Int = 0.hashCode()

    override fun toString(): String = "WorkoutNotFoundException(workoutId=0)"
}
