/*
 * Carries one flag: whether clearing all HRV data also deletes from Health Connect.
 */
package app.di.factory8

public data class ClearAllHrvDataRequest(
    val shouldDeleteFromHealthConnect: Boolean
)
