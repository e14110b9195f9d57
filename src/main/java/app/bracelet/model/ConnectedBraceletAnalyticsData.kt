/*
 * Groups a connected bracelet's name, SDK version and firmware version as plain strings.
 */
package app.bracelet.model

data class ConnectedBraceletAnalyticsData(
    val name: String,
    val sdkVersion: String,
    val firmwareVersion: String
)
