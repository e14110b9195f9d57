package app.band.state

import app.bracelet.model.BandConfig
import com.jalvivo.obvibex.domainbracelets.model.BandLanguage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

/**
 * Every field is non-null, so all four values must be known before building one.
 */
data class BandDebugState(
    val targetStepsState: StepsLoadState,
    val bandLanguage: BandLanguage,
    val bandConfig: BandConfig,
    val bandType: BandType,
)
