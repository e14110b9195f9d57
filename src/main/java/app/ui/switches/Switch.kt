package app.ui.switches

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.n2_2
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.util3.c0_2
import app.util3.e0_2
import ui.theme.tokens.r0_2

@Composable
public fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true
) {
    // Sixteen colours are passed by position. Each group of four starts with a thumb colour and a
    // track colour, so reordering them moves colours to other switch states. Only the first group
    // uses checkedTrackColor. The casts to ColorScheme throw if the current value is another type.
    val colors = SwitchColors(
        LocaleTheme.colorsLocal.current.thumbColor,
        LocaleTheme.colorsLocal.current.checkedTrackColor,
        c0_2.k,
        n2_2.d(r0_2.q),
        LocaleTheme.colorsLocal.current.thumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        c0_2.k,
        n2_2.d(r0_2.A),
        LocaleTheme.colorsLocal.current.disabledThumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        c0_2.k,
        e0_2.g(
            c0_2.b(r0_2.d, n2_2.d(r0_2.c)),
            (LocalColorScheme.current as ColorScheme).p
        ),
        LocaleTheme.colorsLocal.current.disabledThumbColor,
        LocaleTheme.colorsLocal.current.uncheckedTrackColor,
        c0_2.k,
        e0_2.g(
            c0_2.b(r0_2.j, n2_2.d(r0_2.i)),
            (LocalColorScheme.current as ColorScheme).p
        )
    )
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}
