/*
 * Wraps each firmware update effect from UiEffectFlow in a UiEffectIdentity and delegates all
 * collection to the mapped flow.
 */
package app.firmwareupdate

import app.factories3.UiEffectIdentity
import app.firmware.state.FirmwareUpdateState as FirmwareUpdateEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UiEffectGroupFlow(
    private val baseFlow: UiEffectFlow,
) : Flow<UiEffectIdentity<FirmwareUpdateEffect>> by baseFlow.map({ effect -> UiEffectIdentity(effect) })
