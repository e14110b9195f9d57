package profile.recovery

import app.redux.ActionDispatcher
import dormevia.EltaLioRecoveryTypes

/**
 * The recovery type screen's mapper dependencies, as MapToViewStateReference reads them: the
 * dispatcher its actions go through and the recovery types it lists.
 */
class RecoveryTypeViewStateMapper(
    val dispatcher: ActionDispatcher,
    val itemsProvider: EltaLioRecoveryTypes,
)
