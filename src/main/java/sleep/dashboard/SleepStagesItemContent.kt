/*
 * Chooses between two sleep stages views for one dashboard list item, based on the ordinal of the
 * current chart type. Ordinal 1 shows the section fed by the weekly data, a layout padding value
 * and an optional selected point. Ordinal 0 shows the screen fed by the daily data, with a
 * remembered click handler built from the coroutine scope and the dashboard state. Because the
 * three State objects are read inside the body, the item recomposes whenever the chart type,
 * padding or selection changes.
 */
package sleep.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.draw.TestTagModifiers
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.runtime.State
import layout.PaddingModifiers
import layout.SizeModifiers
import app.sleep.ui.SleepStagesScreen
import app.sleep.ui.SleepStagesSection
import app.ui.modifier.ItemScope
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope

/**
 * List item that shows the sleep stages block for the selected chart type.
 */
internal class SleepStagesItemContent(
    val stateHolder: DailySleepStagesData,
    val listener: CoroutineScope,
    val uiState: DashboardState.Available,
    val sleepStagesData: WeeklySleepStagesData,
    val chartTypeState: State<ChartType>,
    val layoutPadding: MutableIntState,
    val selectedDataState: State<PackedOffset?>
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // Runs the content unless the composer allows skipping it
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Any ordinal other than 0 or 1 reaches the else branch, which throws.
            when (chartTypeState.value.ordinal) {
                1 -> {
                    // Each branch sits in its own replace group with a distinct key. Switching
                    // chart types therefore discards the other branch's slots, such as the
                    // remembered click handler, instead of reusing them.
                    composer.startReplaceGroup(-1584182945)
                    val padding = layoutPadding.intValue
                    val selectedData = selectedDataState.value
                    // Both branches tag their view as sleepStagesSection, so a test that looks up
                    // that tag finds whichever view is shown.
                    val modifier = TestTagModifiers.withTestTag(
                        PaddingModifiers.paddingSidesDefault(
                            PaddingModifiers.paddingSymmetricDefault(Modifier, 20F, 0F, 2),
                            0F, 16F, 0F, 0F, 13
                        ),
                        "sleepStagesSection"
                    )
                    SleepStagesSection(
                        uiState,
                        padding,
                        sleepStagesData,
                        selectedData,
                        modifier,
                        composer,
                        24576
                    )
                    composer.endReplaceGroup()
                }
                0 -> {
                    composer.startReplaceGroup(-1436602268)
                    // Unlike the ordinal 1 branch, this modifier fills the available width before
                    // the padding is applied.
                    val modifier = TestTagModifiers.withTestTag(
                        PaddingModifiers.paddingSidesDefault(
                            PaddingModifiers.paddingSymmetricDefault(
                                SizeModifiers.fillWidth(Modifier, 1.0F),
                                20F, 0F, 2
                            ),
                            0F, 16F, 0F, 0F, 13
                        ),
                        "sleepStagesSection"
                    )
                    val scopeHolder = listener
                    // The handler is rebuilt when the scope or the state is a different instance.
                    // The or runs both checks, so the slot order never varies between passes.
                    val invalid = composer.changedInstance(scopeHolder) or composer.changedInstance(uiState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = LaunchSleepStagesFocusAction(scopeHolder, uiState)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SleepStagesScreen(
                        stateHolder,
                        modifier,
                        onClick as Function0<Unit>,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    // The group is opened and closed before the throw, which keeps the composer's
                    // group nesting balanced.
                    composer.startReplaceGroup(-1436603867)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
