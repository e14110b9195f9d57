/*
 * Three intensity ratings for a program, each with a lowercase string id.
 */
package com.jalvivo.obvibex.reduxcore.nortetix

public enum class ProgramIntensityFeedback(public val id: String) {
    EASY("easy"),
    FINE("fine"),
    DIFFICULT("difficult"),
}
