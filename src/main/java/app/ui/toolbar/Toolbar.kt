/*
 * Draws a plain top bar holding one back button at its start, themed with the app's icon colour.
 */
package app.ui.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * A bar with only a back arrow at the start.
 */
@Composable
fun Toolbar(onBackClick: () -> Unit) {
    // Fixed 56dp height with 4dp side padding, so the icon button sits near the start edge and is
    // centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The "toolbarBack" tag lets UI tests find the back button.
        IconButton(onClick = onBackClick, modifier = Modifier.testTag("toolbarBack")) {
            // The description comes from the accessibility back string, so screen readers announce
            // the button.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                tint = LocaleTheme.colorsLocal.current.iconPrimary,
            )
        }
    }
}
