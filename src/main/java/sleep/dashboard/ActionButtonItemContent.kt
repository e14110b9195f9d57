/*
 * Renders a Health Connect banner as one dashboard list item. It passes the status from the
 * available dashboard state and a click handler that writes to the shared onAction flag state. The
 * handler lives in the composer's slot table, so later passes reuse the same instance, and the
 * whole body is skipped when the composer reports that nothing changed.
 */
package sleep.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import healthconnect.banner.HealthConnectBanner
import layout.PaddingModifiers
import layout.SizeModifiers
import app.ui.modifier.ItemScope

internal class ActionButtonItemContent(
    val uiState: DashboardState.Available,
    val onAction: MutableState<Boolean>
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val healthConnectStatus = uiState.healthConnectStatus
            // The click handler is created once and kept across recompositions
            var onClick = composer.rememberedValue()
            // Composer.Empty marks a slot that has not been written yet, which signals the first
            // composition of this group.
            if (onClick === Composer.Empty) {
                onClick = FlagSetter(0, onAction)
                composer.updateRememberedValue(onClick)
            }

            @Suppress("UNCHECKED_CAST")
            HealthConnectBanner(
                healthConnectStatus,
                onClick as Function0<Unit>,
                SizeModifiers.fillWidth(
                    PaddingModifiers.paddingSidesDefault(
                        PaddingModifiers.paddingSymmetricDefault(Modifier, 20F, 0F, 2),
                        0F, 32F, 0F, 0F, 13
                    ),
                    1.0F
                ),
                composer,
                432
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
