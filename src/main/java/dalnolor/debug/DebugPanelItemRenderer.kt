/*
 * Lazy list item that draws either the cycle periods view or a themed slider thumb, chosen by
 * kind.
 */
package dalnolor.debug

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * kind sets what payload must be: 0 expects a DalnoLorDebugViewState, any other value a
 * MutableInteractionSource. A payload of the wrong type throws ClassCastException during
 * composition.
 */
internal class DebugPanelItemRenderer(
    private val kind: Int,
    private val payload: Any,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            // DebugPanelTemplateContent uses this branch, passing kind 0 with the view state.
            0 -> CyclePeriods((payload as DalnoLorDebugViewState))
            else -> {
                // An 18dp thumb with a 1dp valueN0 circular border and 1dp padding inside it. The
                // thumb and active track use valueB, the inactive track valueS0. Colors are read
                // from the current theme locals during composition. The item scope is not used.
                SliderDefaults.Thumb(
                    interactionSource = payload as MutableInteractionSource,
                    modifier = Modifier
                        .border(1.dp, LocaleTheme.colorsLocal.current.valueN0, CircleShape)
                        .padding(1.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = LocaleTheme.colorsLocal.current.valueB,
                        activeTrackColor = LocaleTheme.colorsLocal.current.valueB,
                        inactiveTrackColor = LocaleTheme.colorsLocal.current.valueS0,
                    ),
                    enabled = true,
                    thumbSize = DpSize(18.dp, 18.dp),
                )
            }
        }
    }
}
