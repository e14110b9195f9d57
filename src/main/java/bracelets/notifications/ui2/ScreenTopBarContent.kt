/*
 * Draws the notifications screen's top app bar. It has a localized title, the theme's app-bar
 * background colour, and a back icon whose click simply runs the caller's onBack.
 */
package bracelets.notifications.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction.IconAction
import resources.localizedStringResource
import accessibility.accessibilityStringResource as accessibleStringResource
import com.jalvivo.workoutme.R

@Composable
internal fun ScreenTopBarContent(onBack: () -> Unit) {
    // The back icon's content description comes from the accessibility string lookup, imported
    // under an alias. The title uses the ordinary localized lookup instead.
    TitledTopAppBar(
        title = localizedStringResource(R.string.band_notifications_title),
        navAction = IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = accessibleStringResource(R.string.a11y_back),
            onClick = onBack,
            true,
            null,
            null,
            null
        ),
        backgroundColor = LocaleTheme.colorsLocal.current.appBarBackgroundColor,
    )
}
