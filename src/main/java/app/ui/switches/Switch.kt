package app.ui.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import androidx.compose.ui.graphics.Color

@Composable
public fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true
) {
    // Sixteen colours are passed by position. Each group of four starts with a thumb colour and a
    // track colour, so reordering them moves colours to other switch states. Only the first group
    // uses checkedTrackColor; the icon colours are the material defaults.
    val defaults = SwitchDefaults.colors()
    val colors = SwitchColors(
        LocaleTheme.colorsLocal.current.thumbColor,
        LocaleTheme.colorsLocal.current.checkedTrackColor,
        Color.Transparent,
        defaults.checkedIconColor,
        LocaleTheme.colorsLocal.current.thumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        Color.Transparent,
        defaults.uncheckedIconColor,
        LocaleTheme.colorsLocal.current.disabledThumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        Color.Transparent,
        defaults.disabledCheckedIconColor,
        LocaleTheme.colorsLocal.current.disabledThumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        Color.Transparent,
        defaults.disabledUncheckedIconColor
    )
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}
