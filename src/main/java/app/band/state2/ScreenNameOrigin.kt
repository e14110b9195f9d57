/*
 * Wraps a screen name source in one of two sealed origin variants, store or web flow, so callers
 * can match exhaustively on them.
 */
package app.band.state2

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

sealed class ScreenNameOrigin(screenNameSource: ScreenNameSource) {
    abstract val screenNameSource: ScreenNameSource

    data class WithStore(override val screenNameSource: ScreenNameSource) : ScreenNameOrigin(screenNameSource)
    data class WebFlow(override val screenNameSource: ScreenNameSource) : ScreenNameOrigin(screenNameSource)
}
