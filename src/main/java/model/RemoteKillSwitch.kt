package model

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

/**
 * One kill switch as loaded from the remote config: whether the feature is available.
 */
data class RemoteKillSwitch(
    val killSwitch: KillSwitch,
    val available: Boolean,
)
