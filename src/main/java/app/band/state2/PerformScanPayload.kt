/*
 * Holds one ScreenNameSource as an immutable data class payload.
 */
package app.band.state2

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal data class PerformScanPayload(
    val screenNameSource: ScreenNameSource,
)
