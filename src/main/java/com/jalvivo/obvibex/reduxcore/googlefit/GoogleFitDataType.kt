/*
 * Chooses between two data types, STEPS or FULL, as plain constants with no values.
 */
package com.jalvivo.obvibex.reduxcore.googlefit

public enum class GoogleFitDataType {
    STEPS,
    FULL
}
