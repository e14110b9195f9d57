/*
 * Bundles the screen's callbacks as ActionFlow wrappers around suspending lambdas. Three of them
 * take no argument, and onScroll receives the TelneToUpgradeSection that was scrolled to.
 */
package telneto.offer

import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection

import actions.ActionFlow

data class TelneToUpdateProps(
    val viewed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val upgradeClicked: ActionFlow<suspend () -> Unit>,
    val onScroll: ActionFlow<suspend (TelneToUpgradeSection) -> Unit>,
)
