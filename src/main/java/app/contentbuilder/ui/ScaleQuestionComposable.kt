/*
 * Shows a rating scale under an optional title, as a row of equal square cells with one cell per
 * value from minValue to maxValue in steps of step. The current choice lives in local Compose
 * state, seeded once from props.selectedValue. Tapping a cell updates that state at once, which
 * drives cell colors and selected semantics. It then reports the tapped value through
 * props.actions.onValueSelected in a coroutine tied to this composable.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import app.theme.LocaleTheme
import kotlinx.coroutines.launch

@Composable
fun ScaleQuestionComposable(
    props: PageContentProps.ScaleQuestion,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // remember has no keys, so a later change to props.selectedValue does not reset the local
    // choice while this composable stays in composition.
    val selectedValueState = remember {
        mutableStateOf(props.selectedValue)
    }
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        val title = props.title
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 24.dp),
                style = typography.headlineLarge,
                color = colors.textPrimary,
            )
        }

        // Falls back to a constant test tag when the title is null.
        Row(modifier = Modifier.testTag(title ?: "COURSE_PAGE_CONTENT_TEXT_QUESTION")) {
            // The progression is inclusive: min 1, max 10, step 3 gives cells 1, 4, 7 and 10. A
            // min above max gives no cells, and a step of zero or less throws.
            for (counterValue in props.minValue..props.maxValue step props.step) {
                // Reading the state inside the loop makes each cell recompose when the choice
                // changes. The selected cell gets the accent fill with textOnAccent, and every
                // other cell gets backgroundSecondary with textPrimary.
                val selectedValueLocal = selectedValueState.value
                val backgroundColor = if (selectedValueLocal != null && counterValue == selectedValueLocal) {
                    colors.accent
                } else {
                    colors.backgroundSecondary
                }
                val textColor = if (selectedValueLocal == null || counterValue != selectedValueLocal) {
                    colors.textPrimary
                } else {
                    colors.textOnAccent
                }
                // width(0.dp) with weight(1f) splits the row width equally among the cells, and
                // aspectRatio(1f) makes each cell as tall as it is wide.
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 2.5.dp)
                        .width(0.dp)
                        .weight(1f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .semantics {
                            selected = selectedValueState.value == counterValue
                        }
                        .clickable {
                            // Tapping a new value selects it and tapping the selected value clears
                            // it. The callback still receives the tapped value in both cases.
                            val selectedValue = selectedValueState.value
                            if (selectedValue == null) {
                                selectedValueState.value = counterValue
                            } else if (selectedValue != counterValue) {
                                selectedValueState.value = counterValue
                            } else {
                                selectedValueState.value = null
                            }
                            // Launched in the scope from rememberCoroutineScope, so the work is
                            // cancelled when this composable leaves composition.
                            coroutineScope.launch {
                                props.actions.onValueSelected(counterValue)
                            }
                        },
                    shape = RoundedCornerShape(8.dp),
                    color = backgroundColor,
                ) {
                    Text(
                        text = counterValue.toString(),
                        color = textColor,
                    )
                }
            }
        }

    }
}
