/*
 * Serves as one content lambda for two different list slots, choosing its behaviour from kind and
 * casting the untyped state, callback holder and three arguments to the types that branch expects.
 * Kind 0 treats the arguments as an item scope, a composer and change flags, and draws the daily
 * goals header with two remembered click handlers. Any other kind treats them as content padding,
 * a composer and flags, and draws the health data screen with permissions, a processing flag, a
 * localized title and a UI effect. Values that do not match the chosen kind fail with
 * ClassCastException.
 */
package sleep.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.draw.StringResources
import app.actions2.HealthDataDebugScreen
import app.actions2.MockHealthDataViewState
import app.healthdata.action.HealthDataActionHandler
import app.layout3.ContentPadding
import layout.PaddingModifiers
import redux.UiEffect
import app.ui.modifier.ItemScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shared content lambda; [kind] 0 shows the daily goals header, any other value the HRV panel.
 */
class StatefulItemContent(
    val kind: Int,
    val state: Any,
    val callbackHolder: Any,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val uiState = state as DashboardState.Available
                val listener = callbackHolder as CoroutineScope
                val scope = first as ItemScope
                val composer = second as Composer
                val changed = third as Int

                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val title = uiState.dailyGoalsTitle
                    val modifier = PaddingModifiers.paddingSymmetric(20F, 32F, Modifier)
                    val enabled = uiState.dailyGoalsEnabled
                    // Both actions are rebuilt whenever the listener or the state is a different
                    // instance. The or makes every changedInstance call run, so the slot table is
                    // read in the same order on each pass.
                    val firstInvalid = composer.changedInstance(listener) or composer.changedInstance(uiState)
                    var firstAction = composer.rememberedValue()
                    if (firstInvalid || firstAction === Composer.Empty) {
                        firstAction = LaunchDailyGoalsAction(listener, uiState)
                        composer.updateRememberedValue(firstAction)
                    }
                    // This second rememberedValue call reads the next slot, so the two remember
                    // blocks depend on running in this order on every pass.
                    val secondInvalid = composer.changedInstance(listener) or composer.changedInstance(uiState)
                    var secondAction = composer.rememberedValue()
                    if (secondInvalid || secondAction === Composer.Empty) {
                        secondAction = ListenerLauncher(0, uiState, listener)
                        composer.updateRememberedValue(secondAction)
                    }

                    @Suppress("UNCHECKED_CAST")
                    DailyGoalHeader(
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        enabled,
                        title,
                        modifier,
                        composer,
                        24576
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val panelState = state as MockHealthDataViewState
                val effect = callbackHolder as UiEffect

                val innerPadding = first as ContentPadding
                val composer = second as Composer
                var changed = third as Int

                // When the caller has not said whether innerPadding changed, the composer compares
                // it with the last pass and records the result in changed before the skip test.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    val modifier = PaddingModifiers.paddingSidesDefault(
                        PaddingModifiers.paddingValues(Modifier, innerPadding),
                        0F, 32F, 0F, 0F, 13
                    )
                    val healthData = panelState.healthData
                    val readPermissions = panelState.readPermissions
                    val writePermissions = panelState.writePermissions
                    val isProcessing = panelState.isProcessing
                    val title = StringResources.getString(
                        R.string.band_hrv_panel_advice,
                        arrayOf<Any>(),
                        composer
                    )
                    // Remembered with no keys, so one handler instance lasts as long as this item
                    // and is not rebuilt when panelState or effect changes.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = HealthDataActionHandler()
                        composer.updateRememberedValue(onAction)
                    }

                    @Suppress("UNCHECKED_CAST")
                    HealthDataDebugScreen(
                        healthData,
                        readPermissions,
                        writePermissions,
                        isProcessing,
                        onAction as Function1<Any?, Unit>,
                        modifier,
                        title,
                        effect,
                        composer,
                        25160
                    )
                } else {
                    // Skipped passes keep the screen that was drawn before.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
