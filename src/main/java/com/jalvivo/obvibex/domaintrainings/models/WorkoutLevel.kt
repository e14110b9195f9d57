/*
 * Workout difficulty levels keyed by integer code, where unknown codes fall back to Medium.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class WorkoutLevel(public val code: Int) {
    Easy(1),
    Medium(2),
    Hard(3),
    ;

    public companion object {
        @JvmStatic
        public fun fromCode(code: Int): WorkoutLevel = findByCode(code)

        /**
         * Compares the code against each constant's code; 0 or 4 yields Medium, never null.
         */
        public fun findByCode(code: Int): WorkoutLevel {
            return when (code) {
                Easy.code -> Easy
                Medium.code -> Medium
                Hard.code -> Hard
                else -> Medium
            }
        }
    }
}
