/*
 * On invocation, dispatches an equipment-setting change carrying the enabled flag, then emits the
 * settings-changed snackbar effect through the middleware's dispatchers.
 */
package app.di12

import app.di12.NorteTixCoreMiddlewareImpl
import kotlin.Unit
import quavivo.NorteTixAction as ProgramScreenAction
import ui.plan.SolteBexChangedSnackbar

class ToggleNorteTixEquipmentUsageOnSuccess(
    private val middleware: NorteTixCoreMiddlewareImpl,
    private val enabled: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        middleware.actionDispatcher.dispatch(
            ProgramScreenAction.IntensityAction.ProgramEquipmentSettingChanged(
                enabled
            )
        )
        // Runs only after dispatch returns, so a dispatch that throws shows no snackbar.
        middleware.uiEffectDispatcher.emitEffect(SolteBexChangedSnackbar)
    }
}
