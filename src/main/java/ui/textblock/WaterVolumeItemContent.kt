/*
 * Renders one item of the horizontal picker. It compares its index with the shared selected-index
 * State and spring-animates its font size and colour between the selected and normal values. A
 * click launches a scroll that brings this item to the start of the list's content area. The item
 * also tags itself for tests, with a text-based test tag and its index under the waterVolumeIndex
 * semantics key.
 */
package ui.textblock

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Отрисовка одного элемента выбора объёма воды: размер и цвет текста анимируются
 * в зависимости от того, выбран ли элемент; клик прокручивает список к нему.
 */
class WaterVolumeItemContent(
    private val items: List<String>,
    private val selectedTextSize: TextUnit,
    private val textSize: TextUnit,
    private val boxScope: BoxWithConstraintsScope,
    private val itemWidth: Dp,
    private val coroutineScope: CoroutineScope,
    private val pagerState: LazyListState,
    private val textStyle: TextStyle,
    private val selectedIndexState: State<Int>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val itemText = items[index]
        // Reading the shared State during composition makes each visible item recompose whenever
        // the derived selected index changes.
        val isSelected = index == selectedIndexState.value

        // Only the raw number of each TextUnit is animated, and it is applied again as sp below.
        // With 18 and 24, the text springs between 18.sp and 24.sp.
        val animatedFontSize by animateFloatAsState(
            targetValue = if (isSelected) selectedTextSize.value else textSize.value,
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 1500f),
        )
        val targetColor = if (isSelected) {
            LocaleTheme.colorsLocal.current.textPrimary
        } else {
            LocaleTheme.colorsLocal.current.textSecondary
        }
        val color by animateColorAsState(
            targetValue = targetColor,
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 1500f),
        )

        // Keyed on index, so a reused item slot gets a new action pointing at its new position.
        val clickAction = remember(coroutineScope, pagerState, index) {
            WaterVolumeClickAction(coroutineScope, pagerState, index)
        }

        // The fixed width equals the widest text, so every item has the same width and the
        // picker's centring padding lines up. For the text "250" the test tag is
        // "waterVolume250ValueTestTag". The explicit fontSize overrides any size in textStyle.
        Text(
            text = itemText,
            modifier = Modifier
                .testTag("waterVolume%sValueTestTag".format(itemText))
                .semantics { waterVolumeIndex = index }
                .width(itemWidth)
                .wrapContentSize(Alignment.Center)
                .clickable(interactionSource = null, indication = null, onClick = clickAction),
            color = color,
            fontSize = animatedFontSize.sp,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
