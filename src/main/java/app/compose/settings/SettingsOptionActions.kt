package app.compose.settings

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper
import quavivo.NorteTixAction as ProgramScreenAction

// The settings screen's click handlers that NorteTixSettingsViewStateMapper builds as
// `X(this, null)`: each dispatches its ProgramScreenAction through the mapper's dispatcher (the
// second argument is the compiled form's continuation and is unused).

/** The intensity button: SelectIntensity. */
internal class IntensityOptionAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = selectIntensity(mapper.actionDispatcher)
}

/** The equipment toggle: OpenToggleEquipmentFlow. */
internal class EquipmentOptionAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = openToggleEquipmentFlow(mapper.actionDispatcher)
}

/** The gym machines toggle: OpenToggleWorkoutPlaceFlow. */
internal class PlaceOptionAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = openToggleWorkoutPlaceFlow(mapper.actionDispatcher)
}

/** The equipment confirmation sheet dismissed: CancelToggleEquipment. */
internal class SettingsStateAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = cancelToggleEquipment(mapper.actionDispatcher)
}

/** The equipment confirmation sheet answered: keep progress (true) or start fresh (false). */
internal class ProgressFlagAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(keepProgress: Boolean) =
        toggleEquipmentUsageConfirmed(mapper.actionDispatcher, keepProgress)
}

/** The gym machines confirmation sheet dismissed: CancelToggleWorkoutPlace. */
internal class SettingsStateUpdateAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = cancelToggleWorkoutPlace(mapper.actionDispatcher)
}

/** The gym machines confirmation sheet answered: keep progress (true) or start fresh (false). */
internal class SettingsFlagAction(
    private val mapper: NorteTixSettingsViewStateMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(keepProgress: Boolean) =
        toggleWorkoutPlaceConfirmed(mapper.actionDispatcher, keepProgress)
}

/** The top bar's restart: OpenProgramRestartFlow. */
internal class StartOver(private val mapper: NorteTixSettingsViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() =
        mapper.actionDispatcher.dispatch(ProgramScreenAction.OpenProgramRestartFlow)
}

/** Back from the settings screen: BackClicked. */
internal class GoBack(private val mapper: NorteTixSettingsViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() =
        mapper.actionDispatcher.dispatch(ProgramScreenAction.BackClicked)
}
