/*
 * Holds only the flag for also deleting weight data in Health Connect.
 */
package app.di.factory8

data class ClearAllWeightDataRequest(
    val shouldDeleteFromHealthConnect: Boolean,
)
