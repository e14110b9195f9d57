/*
 * Draws one skip-scenario row in a lazy list: the scenario's key as full-width, horizontally
 * centered text with a divider below. Its click handler is a SkipScenarioClickAction built on each
 * composition, which selects that scenario and then hides the sheet held in dialogState.
 */
package onboarding.debugpanel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import app.onboarding.model.SkipFlow as OnboardingAction

internal class SkipScenarioItem(
    private val scenarios: List<OnboardingAction>,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
    private val dialogState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // scenarios is the same list whose size SkipScenariosListContent used as the item count,
        // so index is in range.
        val scenario = scenarios[index]
        Text(
            text = scenario.key,
            modifier = Modifier
                .then(
                    columnScope.run {
                        Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.CenterHorizontally)
                    }
                )
                .clickable(
                    onClick = SkipScenarioClickAction(
                        scope,
                        state,
                        scenario,
                        dialogState
                    )
                )
                .padding(20.dp),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.headlineSmall,
        )
        Divider()
    }
}
