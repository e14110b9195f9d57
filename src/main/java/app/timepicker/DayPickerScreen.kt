/*
 * Renders a horizontal row of circular, tappable day buttons, one per DayProps entry, colored by
 * that entry's checked flag. DayPicker walks the props set in its iteration order, picks theme
 * colors for each entry and hands them to DayItem, which draws the circle and label. A tap reports
 * the item's position index rather than the day itself, so the caller must map that index back to
 * its own ordering. A custom semantics property exposes each item's checked state next to the test
 * tags.
 */
package app.timepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * Custom semantics key carrying an item's checked state, set on every day item so tests can match
 * on it.
 */
private val dayCheckedKey = SemanticsPropertyKey<Boolean>("dayCheckedKey")
/**
 * Delegating to the key lets a semantics block write dayChecked = value as a plain assignment.
 */
private var SemanticsPropertyReceiver.dayChecked by dayCheckedKey

@Composable
fun DayItem(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Longer day names get a smaller font so they fit into the circle
    val fontSize = if (text.length > 2) 12.sp else 16.sp
    // The background is drawn as a circle and then clipped before clickable, so the press ripple
    // stays inside the circle instead of filling the square bounds.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(color = backgroundColor, shape = CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
    ) {
        Text(
            text,
            modifier = Modifier.padding(2.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.titleLarge.copy(fontSize = fontSize)
        )
    }
}

@Composable
fun DayPicker(
    props: Set<DayProps>,
    modifier: Modifier,
    onSelect: (id: Int) -> Unit,
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("pickerDaysTestTag"),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Indices follow the Set's iteration order; because DayProps is a data class, two
            // entries with the same name and checked flag collapse into one item, which shifts
            // every later index.
            props.forEachIndexed { index, prop ->
                val backgroundColor = if (prop.checked)
                    colorsLocal.current.colorOnPrimarySecond
                else
                    colorsLocal.current.colorBasePrimary

                val textColor = if (prop.checked)
                    colorsLocal.current.colorGhost
                else
                    colorsLocal.current.colorAlternative

                // weight(1f) gives each item an equal share of the row width, and aspectRatio(1f)
                // makes its height equal to that width, so the circular background is round.
                DayItem(
                    prop.weekDayName,
                    textColor,
                    backgroundColor,
                    Modifier
                        .testTag("itemDayTestTag")
                        .semantics { dayChecked = prop.checked }
                        .fillMaxWidth()
                        .weight(1f)
                        .aspectRatio(1f)
                ) {
                    // Reports the position within props, for example the third item yields 2.
                    onSelect(index)
                }
            }
        }
    }
}
