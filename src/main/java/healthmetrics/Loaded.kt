/*
 * Action delivering a list of CustomActivity; LoadedHistory prints under this name.
 */
package healthmetrics

import app.health.model.CustomActivity

public data class Loaded(
        public val activities: List<CustomActivity>,
    ) : CustomActivityAction
