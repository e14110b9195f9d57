/*
 * Builds full-width Compose table rows: a labeled row with optional icons, label and click
 * handling, a switch row, and a numeric input row. Each row puts the shared TableRowTitle, which
 * draws the title, an optional subtitle and an optional painter, beside its own trailing control,
 * with a minimum height of 56dp. The overloads at the end only rename parameters and forward to
 * the main TableRowLabeled and TableRowSwitch. The rows hold no state beyond the animated height.
 * Checked and text values come in from callers, and changes go back out through callbacks.
 */
package app.ui.components2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.switches.Switch
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle
import app.theme.LocaleTheme
import app.measure.DigitsTextField
import androidx.compose.ui.focus.FocusRequester

/**
 * trailingTinted controls more than tint: when it is false, the row's click is disabled and the
 * title is drawn in the disabled colour. leadingTinted picks the highlighted title colour.
 * labelBackground colours both the whole row and the label chip.
 */
@Composable
fun TableRowLabeled(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    label: String? = null,
    labelStyle: LabelStyle = LabelStyle.None,
    leadingImage: Painter? = null,
    leadingColor: Color? = null,
    trailingImage: Painter? = null,
    trailingIcon: Painter? = null,
    trailingColor: Color? = null,
    labelBackground: Color = LocaleTheme.colors.backgroundPrimary,
    trailingTinted: Boolean = true,
    leadingTinted: Boolean = false,
    onSelected: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // The row grows taller when a subtitle is shown
    val tableRowHeight by animateDpAsState(
        targetValue = if (!subtitle.isNullOrBlank()) 72.dp else 56.dp,
        label = "height"
    )
    // combinedClickable is used only when both callbacks are given. An onLongClick passed without
    // onSelected adds no click handling at all, so the long press is ignored.
    val clickModifier = if (onSelected != null) {
        if (onLongClick != null) {
            Modifier.combinedClickable(
                enabled = trailingTinted,
                onLongClick = onLongClick,
                onClick = onSelected
            )
        } else {
            Modifier.clickable(enabled = trailingTinted, onClick = onSelected)
        }
    } else {
        Modifier
    }
    // heightIn sets only a minimum, so two-line titles or subtitles can make the row taller than
    // 72dp. The click modifier comes before the horizontal padding, so the ripple and touch area
    // span the full width, padding included.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = tableRowHeight)
            .background(color = labelBackground)
            .then(clickModifier)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The title takes weight 1f, so the label and trailing icon are pushed to the end and keep
        // their natural width.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (leadingImage != null) {
                Icon(
                    painter = leadingImage,
                    contentDescription = null,
                    tint = leadingColor ?: Color.Unspecified
                )
            }
            // A subtitle of null or blank, for example "  ", is treated the same here and in the
            // height animation. Such a row stays at 56dp with the bodyB1 title style.
            TableRowTitle(
                title = title,
                subtitle = subtitle,
                painter = trailingImage,
                enabled = trailingTinted,
                highlighted = leadingTinted,
                modifier = Modifier.weight(1f)
            )
            if (label != null) {
                TableRowLabel(
                    title = label,
                    background = labelBackground,
                    style = labelStyle
                )
            }
            if (trailingIcon != null) {
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = trailingColor ?: Color.Unspecified
                )
            }
        }
    }
}

/**
 * The labeled row in the form the debug panels' rows call it: [value] shown as the row's label,
 * [icon] as its trailing icon, [onClick] as its click.
 */
@Composable
fun TableRowLabeled(
    title: String,
    value: String? = null,
    icon: Painter? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) = TableRowLabeled(title = title, modifier = modifier, label = value, trailingIcon = icon, onSelected = onClick)

@Composable
fun TableRowSwitch(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    labelBackground: Color = LocaleTheme.colors.backgroundPrimary,
    enabled: Boolean = true,
    onSelected: ((Boolean) -> Unit)?
) {
    // The target never changes, so this value simply stays at 56dp. It is reused as the switch's
    // height.
    val tableRowHeight by animateDpAsState(targetValue = 56.dp, label = "height")
    // Only start padding is applied, so the 88dp-wide switch reaches the row's end edge. Its
    // full-height box serves as the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = tableRowHeight)
            .background(color = labelBackground)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical padding of 16dp keeps wrapped titles clear of the row edges once the row
        // grows past its minimum height.
        TableRowTitle(
            title = title,
            subtitle = null,
            painter = null,
            enabled = enabled,
            highlighted = false,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .padding(vertical = 16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The switch receives checked from the caller and reports a change only through
        // onSelected. The row shows a new position only after the caller passes the updated
        // checked value back in.
        Switch(
            checked = checked,
            modifier = Modifier
                .size(width = 88.dp, height = tableRowHeight)
                .testTag("rowSwitcher"),
            onCheckedChange = onSelected,
            enabled = enabled
        )
    }
}

@Composable
fun TableRowInput(
    title: String,
    text: TextFieldValue,
    unit: String,
    onValueChange: ((TextFieldValue) -> Unit)?,
    onImeAction: (KeyboardActionScope.() -> Unit)?,
    keyboardOptions: FocusRequester?,
    modifier: Modifier,
    textColor: Color,
    singleLine: Boolean = true
) {
    // As in TableRowSwitch, the target is constant, so the minimum height is a fixed 56dp.
    val tableRowHeight by animateDpAsState(targetValue = 56.dp, label = "height")
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = tableRowHeight)
            .background(color = textColor)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TableRowTitle(
            title = title,
            subtitle = null,
            painter = null,
            enabled = true,
            highlighted = false,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .padding(vertical = 16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The end padding of 16dp takes the place of the row's missing end padding, keeping the
        // field off the right edge.
        DigitsTextField(
            text = text,
            unit = unit,
            modifier = Modifier
                .padding(end = 16.dp)
                .testTag("rowInputField"),
            onValueChange = onValueChange,
            onImeAction = onImeAction,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            textStyle = LocaleTheme.typography.bodyB1,
            unitStyle = LocaleTheme.typography.bodyB1
        )
    }
}

/**
 * Column weight with fill = false lets the text take only the width it needs. The trailing painter
 * then sits right after the text instead of at the far end, while long text still yields room for
 * the icon.
 */
@Composable
fun TableRowTitle(
    title: String,
    subtitle: String?,
    painter: Painter?,
    enabled: Boolean,
    highlighted: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f, fill = false)) {
            // The order of cases matters: disabled wins over highlighted, so enabled = false with
            // highlighted = true gives textDisabled.
            val titleColor = when {
                !enabled -> LocaleTheme.colors.textDisabled
                highlighted -> LocaleTheme.colors.textHighlighted
                else -> LocaleTheme.colors.textPrimary
            }
            // When a subtitle is present, the title switches to subtitledTitle so the two lines
            // fit the 72dp row.
            val titleStyle = if (!subtitle.isNullOrBlank()) {
                LocaleTheme.typography.subtitledTitle
            } else {
                LocaleTheme.typography.bodyB1
            }
            // The title allows two lines and ends with an ellipsis when it overflows. The test tag
            // lets UI tests find it.
            Text(
                text = title,
                modifier = Modifier
                    .testTag("rowTitle")
                    .wrapContentWidth(),
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleStyle
            )
            // The 2dp spacer is added only together with the subtitle, so single-line rows get no
            // extra gap below the title.
            if (!subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                // The subtitle follows enabled but not highlighted, so it shows either
                // textSecondary or textDisabled.
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag("rowSubtitle"),
                    color = if (enabled) LocaleTheme.colors.textSecondary else LocaleTheme.colors.textDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocaleTheme.typography.bodyB2
                )
            }
        }
        // The painter is drawn untinted with Color.Unspecified, so it keeps its own colours. The
        // 8dp spacer appears only when the painter does.
        if (painter != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painter,
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/** The switch row in the form the reminders screen calls it: [onToggle] gets the new position. */
@Composable
fun TableRowSwitch(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit,
) = TableRowSwitch(title = title, checked = checked, modifier = modifier, onSelected = onToggle)

/**
 * The switch row in the form the sound settings rows call it: [onCheckedChange] gets the new
 * position; an inactive row ([isActive] false) shows its switch position greyed out.
 */
@Composable
fun TableRowSwitch(
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
) = TableRowSwitch(title = title, checked = isChecked, modifier = modifier, enabled = isActive, onSelected = onCheckedChange)
