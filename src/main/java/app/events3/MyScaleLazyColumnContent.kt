/*
 * Builds the scale screen's lazy list as a function object over LazyListScope, so an instance can
 * be passed wherever lazy list content is expected. Each call to invoke reads viewModel and adds
 * items in a fixed order: weight chart, BMI, body composition, then one of two branches, then the
 * help, about, connection and disclaimer blocks. The coroutine scope, popup host, clipboard and
 * dialog flag are only passed on to the blocks that take them.
 */
package app.events3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import app.bmi2.bmiScreen
import weightchart.BodyCompositionContent
import weightchart.WeightChartBlock
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState

class MyScaleLazyColumnContent(
    private val viewModel: MyScaleViewState,
    private val scope: CoroutineScope,
    private val popupConfig: PopupHostState,
    private val clipboardManager: ClipboardManager,
    private val isDialogPresented: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    /**
     * The item list is fixed when this runs: with shouldShowWeightData true it adds nine items,
     * otherwise eight, so a change to that flag shows only after invoke runs again.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Lets weightViewState, bmiViewState, meltaToViewState and editWeightViewState be read
        // from viewModel without qualification.
        with(viewModel){
            with(lazyListScope) {
                item {
                    // Keyed on scope and viewModel, so recompositions of this item reuse the same
                    // click action, which is rebuilt only when either key changes.
                    val clickAction = remember(scope, viewModel) {
                        LaunchFirstCoroutineAction(scope, viewModel) as () -> Unit
                    }
                    WeightChartBlock(
                        weightViewState = weightViewState,
                        formattedWeight = weightDataAccessors.formattedWeight,
                        formattedDate = weightDataAccessors.formattedDate,
                        onViewUnusualWeighInsClick = clickAction
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                }
                item {
                    bmiScreen(
                        bmiViewState = bmiViewState,
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                    )
                }
                item {
                    BodyCompositionContent(
                        viewState = meltaToViewState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                    )
                }
                if (viewModel.shouldShowWeightData) {
                    item {
                        // The scaleEditWeightBlock test tag lets UI tests find the stats block.
                        WeightStats(
                            state = editWeightViewState,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 32.dp).testTag(
                                "scaleEditWeightBlock"
                            )
                        )
                    }
                    // A new MyScalePersonalDetailsItem is built each time this item composes, and
                    // its invoke runs in the item's scope.
                    item { with(MyScalePersonalDetailsItem(viewModel)) { invoke() } }
                } else {
                    // Takes the place of the stats and personal details pair when weight data is
                    // not shown.
                    item { with(MyScaleContentItem(viewModel)) { invoke() } }
                }
                item { with(ScaleHelpBlockItem(scope, viewModel)) { Content() } }
                item { with(ScaleAboutBlockItem(viewModel, popupConfig, scope, clipboardManager)) { Content() } }
                // isDialogPresented is passed as the shared MutableState, so the connection block
                // reads and sets the same flag the caller holds.
                item { with(ScaleConnectionBlockItem(scope, viewModel, isDialogPresented)) { Content() } }
                // Reuses the single content lambda held by ScaleDisclaimerHolder instead of
                // building a new block.
                item(content = ScaleDisclaimerHolder.scaleDisclaimerItem)
            }
        }
    }

}
