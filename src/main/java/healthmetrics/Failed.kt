/*
 * Action carrying a Throwable; FailedLoad prints under this same name.
 */
package healthmetrics

public data class Failed(
        public val error: Throwable,
    ) : CustomActivityAction
