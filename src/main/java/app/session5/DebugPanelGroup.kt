package app.session5

/**
 * Rows render in the order of items.
 */
data class DebugPanelGroup(
    val title: String,
    val items: ArrayList<DebugPanelFeatureItem>
) {
    /** The form the root mapper builds it in: its items as a list. */
    constructor(title: String, items: List<DebugPanelFeatureItem>) : this(title, ArrayList(items))
}
