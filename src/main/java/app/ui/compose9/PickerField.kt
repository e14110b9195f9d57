/*
 * Draws a row with a title and its current value. A tap anywhere in the row calls onSelectClick,
 * and while isSelected is true the row expands to show PickerAnimatedContent below it. The caller
 * owns both the selection state and the chosen values, and the row only reports taps and picks
 * through its callbacks. The plain overload lets callers that hold a Composer run the composable
 * with every argument given.
 */
@file:JvmName("PickerField")

package app.ui.compose9

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.render.composeBody
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme as BetterMeTheme

@Composable
internal fun PickerRow(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    selectedValue: String,
    onValueSelected: (String) -> Unit,
    onSelectClick: () -> Unit,
    values: List<String>,
    secondaryItems: List<String>,
    secondaryOnSelect: (String) -> Unit = {},
    valueSecondary: String? = null,
) {
    // The click shows no ripple, and the interaction source is remembered so it is kept across
    // recompositions.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onSelectClick,
            )
            .padding(vertical = 18.dp)
    ) {
        Row {
            Text(
                text = title,
                style = BetterMeTheme.typographyLocal.current.titleSmall,
                color = BetterMeTheme.colorsLocal.current.textPrimary
            )
            // The weighted spacer pushes the value text to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // A secondary value is joined with a space, so "170" and "cm" give "170 cm". Selected
            // rows use the secondary text color and the others use the tertiary one.
            Text(
                text = if (valueSecondary == null) selectedValue else "$selectedValue $valueSecondary",
                color = if (isSelected) {
                    BetterMeTheme.colorsLocal.current.textSecondary
                } else {
                    BetterMeTheme.colorsLocal.current.textTertiary
                },
                style = BetterMeTheme.typographyLocal.current.titleSmall,
            )
        }
        // The pickers are composed only while the row is selected, and they expand and shrink
        // vertically when that changes.
        AnimatedVisibility(
            visible = isSelected,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The current values also serve as the picker titles.
            PickerAnimatedContent(
                primaryItems = values,
                primaryTitle = selectedValue,
                primaryOnSelect = onValueSelected,
                secondaryItems = secondaryItems,
                secondaryTitle = valueSecondary,
                secondaryOnSelect = secondaryOnSelect,
            )
        }
    }
}

/**
 * The compiled form that the first commit's `ScreenContentWrapper` calls: every argument given, so
 * no default mask; draws [PickerRow] with this composer.
 */
internal fun PickerRow(
    modifier: Modifier,
    title: String,
    isSelected: Boolean,
    selectedValue: String,
    onValueSelected: (String) -> Unit,
    onSelectClick: () -> Unit,
    values: List<String>,
    secondaryItems: List<String>,
    secondaryOnSelect: (String) -> Unit,
    valueSecondary: String?,
    composer: Composer,
    changed: Int,
) = composer.composeBody {
    // Runs the composable overload with the same arguments inside composeBody on the given
    // composer.
    PickerRow(modifier, title, isSelected, selectedValue, onValueSelected, onSelectClick, values, secondaryItems, secondaryOnSelect, valueSecondary)
}
