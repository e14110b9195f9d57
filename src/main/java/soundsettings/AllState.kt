/*
 * Pairs a flag for whether any sound is on with its toggle action.
 */
package soundsettings

import actions.ActionFlow

public data class AllState(
    public val anyEnabled: Boolean,
    public val toggled: ActionFlow<suspend () -> Unit>,
) {
    override fun toString(): String = "All(anyEnabled=$anyEnabled, toggled=$toggled)"
}
