/*
 * Immutable snapshot of app, build, device, display, identifier and token values, each held as a
 * string, plus an optional user; ViewState.Loaded carries it once the reducer receives
 * DeviceInfoLoaded.
 */
package app.device.info

import user.User2 as User

data class DeviceInfoDebug(
    val appVersion: String,
    val firstInstallAppVersion: String,
    val buildTime: String,
    val buildModel: String,
    val androidVersionRelease: String,
    val sdkVersion: String,
    val displayWidth: String,
    val uuid: String,
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String,
    val firebaseToken: String,
    val advertisingId: String,
    val hardwareId: String,
    val appsFlyerId: String,
    val amplitudeDeviceId: String,
    val oneSignalId: String,
    val adCampaign: String,
    val firebaseInstallationId: String,
    val user: User?,
)
