package healthmetrics

/**
 * Triggers the activity catalog load, while Load triggers the history load.
 */
public data class LoadDefault(
        public val forceReload: Boolean = false,
    ) : CustomActivityAction {

    // Reported under the same name as the history Load action.
    override fun toString(): String = "Load(forceReload=$forceReload)"
}
