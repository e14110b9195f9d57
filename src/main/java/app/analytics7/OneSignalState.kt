/*
 * Holds a single nullable OneSignal id as an immutable data value.
 */
package app.analytics7

data class OneSignalState(
    val oneSignalId: String?,
)
