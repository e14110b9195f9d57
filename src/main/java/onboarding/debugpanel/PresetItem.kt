/*
 * Draws one preset row in a lazy list: the preset's key as full-width, horizontally centered text,
 * with a divider under it. The click handler is a PresetClickAction, which launches
 * ApplyPresetCoroutine to apply the preset and then hide the sheet passed in as dialogState.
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
import onboarding.OnboardingDefaultParameters

internal class PresetItem(
    private val presets: List<OnboardingDefaultParameters>,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
    private val dialogState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Precondition: index lies in 0 until presets.size; PresetsListContent keeps this by using
        // the same list's size as the item count.
        val preset = presets[index]
        Text(
            text = preset.key,
            modifier = Modifier
                .then(
                    columnScope.run {
                        Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.CenterHorizontally)
                    }
                )
                .clickable(
                    onClick = PresetClickAction(
                        scope,
                        state,
                        preset,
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
