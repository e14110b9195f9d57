/*
 * Holds the music row's on and active flags with the action that toggles it.
 */
package soundsettings

import actions.ActionFlow

public data class MusicState(
    public val enabled: Boolean,
    public val active: Boolean,
    public val toggled: ActionFlow<suspend () -> Unit>,
) {
    override fun toString(): String = "Music(enabled=$enabled, active=$active, toggled=$toggled)"
}
