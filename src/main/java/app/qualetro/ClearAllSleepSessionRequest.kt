/*
 * Single flag saying whether clearing every sleep session also deletes it from Health Connect.
 */
package app.qualetro

@JvmInline
value class ClearAllSleepSessionRequest(
    val shouldDeleteFromHealthConnect: Boolean
)
