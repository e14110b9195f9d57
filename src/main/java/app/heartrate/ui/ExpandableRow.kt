package app.heartrate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.workoutme.R

/**
 * The header row of an expandable item, the source form of the compiled ExpandableRowContent and
 * ToggleAction: the label in a weighted box, in bodyMedium with the theme's label colour, then a
 * 24dp chevron turned by [arrowRotation]. A click on the row flips [expanded] and reports the new
 * value to [onToggle].
 */
@Composable
fun ExpandableRowContent(
    expanded: MutableState<Boolean>,
    onToggle: ((Boolean) -> Unit)?,
    label: @Composable () -> Unit,
    arrowRotation: State<Float>,
) {
    Row(
        modifier = Modifier
            .clickable {
                expanded.value = !expanded.value
                onToggle?.invoke(expanded.value)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f).padding(end = 12.dp)) {
            CompositionLocalProvider(
                LocalTextStyle provides typographyLocal.current.bodyMedium.copy(color = colorsLocal.current.labelColor),
                content = label,
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier.size(24.dp).rotate(arrowRotation.value),
            tint = colorsLocal.current.iconColor,
        )
    }
}
