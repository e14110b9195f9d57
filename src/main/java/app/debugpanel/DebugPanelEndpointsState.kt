package app.debugpanel

/**
 * The debug panel's endpoints: the built-in ones and the stored overrides (null when none is set).
 */
data class DebugPanelEndpointsState(
    val defaultRestEndpoint: String,
    val defaultGraphQlEndpoint: String,
    val defaultWebAppEndpoint: String,
    val defaultStoreEndpoint: String,
    val restEndpoint: String?,
    val graphQlEndpoint: String?,
    val webAppEndpoint: String?,
    val storeEndpoint: String?,
)
