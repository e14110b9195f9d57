package app.onboarding.model

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

/**
 * A running mini onboarding: where it was started from and the step it has reached.
 */
data class SyroNorConfig(
    val source: SyroNorSource,
    val phase: SyroNorPhase,
)
