/*
 * Action with forceReload, default false; install hands it to LoadHandler.
 */
package healthmetrics

public data class Load(
        public val forceReload: Boolean = false,
    ) : CustomActivityAction
