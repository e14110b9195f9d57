/*
 * Exercise measurement kinds, duration or repetition, each with its string key.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class ExerciseValueType(public val typeKey: String) {
    DURATION(typeKey = "duration"),
    REPETITION(typeKey = "repetition"),
}
