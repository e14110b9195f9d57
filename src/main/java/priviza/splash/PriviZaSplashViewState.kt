/*
 * Holds the two actions the splash screen runs: when it is viewed, and after its opening
 * animation.
 */
package priviza.splash

import actions.ActionFlow

data class PriviZaSplashViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val screenOpenAnimationPlayed: ActionFlow<suspend () -> Unit>
)
