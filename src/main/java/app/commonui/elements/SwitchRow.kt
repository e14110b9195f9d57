/*
 * Lays out a full-width, flat card with rounded corners. The card holds a header and an expandable
 * section beneath it. drawToggle places drawToggleSection inside the card, passing thumb as the
 * header, track as the content and checked as visible. The section opens or closes with a vertical
 * expand or shrink animation driven by state. Separately, visible decides whether the content is
 * drawn inside that section at all.
 */
package app.commonui.elements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun drawToggle(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    state: State<Boolean>,
    thumb: @Composable () -> Unit,
    track: @Composable () -> Unit
) {
    Card(
        modifier
            .fillMaxWidth(1.0f),
        shape = RoundedCornerShape(12.dp),
        elevation = 0.dp,
    ){
        drawToggleSection(
            visible = checked,
            state = state,
            header = thumb,
            content = track
        )
    }
}

@Composable
fun drawToggleSection(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    state: State<Boolean>,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .wrapContentHeight()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn whatever the state is.
        header()
        // The content expands below the header while the state is true.
        AnimatedVisibility(visible = state.value, enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // When visible is false, the animated area still follows state but holds nothing.
            if (visible) content()
        }
    }
}
