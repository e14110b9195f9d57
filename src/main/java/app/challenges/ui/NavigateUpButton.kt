/*
 * Shows a top app bar whose back icon and title both depend on showBackIcon.
 */
package app.challenges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.appbar.TopAppBarLayout
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
fun NavigateUpButton(
    showBackIcon: Boolean,
    onNavigateUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When showBackIcon is false, no nav action is built, so the bar has nothing to tap to
    // navigate up. When it is true, the themed back icon calls onNavigateUpClick.
    val backAction = if (showBackIcon) {
        NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onNavigateUpClick,
            true,
            tint = LocaleTheme.colorsLocal.current.iconColor,
            null,
            null,
        )
    } else null

    TopAppBarLayout(
        modifier = modifier,
        navAction = backAction,
        content = { TopAppBarTitle(showBackIcon) },
    )
}
