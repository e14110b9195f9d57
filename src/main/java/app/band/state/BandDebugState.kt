package app.band.state

import app.bracelet.model.BandConfig
import com.jalvivo.obvibex.domainbracelets.model.BandLanguage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

/**
 * Every field is non-null; BandDebugState() starts from no target steps, English, an empty config
 * and the first band type.
 */
data class BandDebugState(
    val targetStepsState: StepsLoadState = StepsLoadState.Initial,
    val bandLanguage: BandLanguage = BandLanguage.ENGLISH,
    val bandConfig: BandConfig = BandConfig(),
    val bandType: BandType = BandType.V_101,
)
