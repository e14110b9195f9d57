package app.analytics.params

/**
 * Helper data classes to handle onesignal ids.
 *
 * */

data class OneSignalIdsParams(
    val externalId: String,
    val appId: String
)
