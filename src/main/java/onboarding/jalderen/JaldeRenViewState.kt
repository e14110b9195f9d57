/*
 * The screen shows one of two variants: Loaded carries one suspend action per user interaction,
 * and Empty carries none of these. Both expose viewed.
 */
package onboarding.jalderen

import actions.ActionFlow

sealed interface JaldeRenViewState {

    val viewed: ActionFlow<suspend () -> Unit>

    data class Loaded(
        val back: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend () -> Unit>,
        val policy: ActionFlow<suspend () -> Unit>,
        override val viewed: ActionFlow<suspend () -> Unit>,
        val notRightNow: ActionFlow<suspend () -> Unit>,
        val info: ActionFlow<suspend () -> Unit>,
    ) : JaldeRenViewState

    data class Empty(
        override val viewed: ActionFlow<suspend () -> Unit>,
    ) : JaldeRenViewState
}
