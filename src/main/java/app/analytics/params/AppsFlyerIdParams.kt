package app.analytics.params

/**
 * Helper data classes to handle AppsFlyer ids.
 * */
data class AppsFlyerIdParams(
    val externalId: String,
    val externalIdType: String = "appsflyer_id",
    val projectId: String
)
