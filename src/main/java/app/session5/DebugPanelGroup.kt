package app.session5

/**
 * Rows render in the order of items.
 */
data class DebugPanelGroup(
    val title: String,
    val items: ArrayList<DebugPanelFeatureItem>
)
