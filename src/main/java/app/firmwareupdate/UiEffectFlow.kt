package app.firmwareupdate

import app.firmware.state.FirmwareUpdateState as FirmwareUpdateEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance

// Keeps only the firmware update effects of the shared effect stream.
internal class UiEffectFlow(
    private val baseFlow: SharedFlow<Any?>,
) : Flow<FirmwareUpdateEffect> by baseFlow.filterIsInstance<FirmwareUpdateEffect>()
