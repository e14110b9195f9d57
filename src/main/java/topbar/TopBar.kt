/*
 * Draws a 56dp row with a TopBarNavigation icon button followed by the title. The button's
 * optional background and border are both circles, and they are chained only when present. A null
 * tint falls back to the theme's textPrimary.
 */
package topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import navigation.TopBarNavigation

/** A top bar: the navigation icon, then the title in [titleFontWeight]. */
@Composable
fun TopBar(
    title: String,
    navigationIcon: TopBarNavigation.Icon,
    titleFontWeight: FontWeight,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier is built up step by step so that each decoration is added only when its
        // value is non-null. With both null, the button is undecorated.
        var iconModifier: Modifier = Modifier
        // The background is chained first and the border after it, so the 1dp border draws over
        // the filled circle.
        navigationIcon.background?.let { iconModifier = iconModifier.background(it, CircleShape) }
        navigationIcon.border?.let { iconModifier = iconModifier.border(1.dp, it, CircleShape) }
        // The decorations go on the IconButton itself, so the circle covers the button's whole
        // touch area.
        IconButton(onClick = navigationIcon.onClick, enabled = navigationIcon.enabled, modifier = iconModifier) {
            Icon(
                painter = navigationIcon.icon,
                contentDescription = navigationIcon.contentDescription,
                tint = navigationIcon.tint ?: LocaleTheme.colorsLocal.current.textPrimary,
            )
        }
        // The title has no weight or line limit, and its color is always the theme's textPrimary,
        // whatever the icon's tint.
        Text(
            text = title,
            fontWeight = titleFontWeight,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.heading,
        )
    }
}
