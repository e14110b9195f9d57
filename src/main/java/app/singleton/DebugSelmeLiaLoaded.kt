/*
 * Action carrying a full debug override map that replaces any existing overrides.
 */
package app.singleton

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

data class DebugSelmeLiaLoaded(
    val debugOverrides: Map<KillSwitch, Boolean>
) : KillSwitchAction
