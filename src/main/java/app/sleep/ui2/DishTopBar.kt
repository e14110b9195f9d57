/*
 * Draws a column on the secondary background that holds a top app bar with an empty title and a
 * back icon calling onClick. Below it sits a surface with rounded top corners that starts 280dp
 * down. The modifier parameter is applied to that surface, not to the column.
 */
package app.sleep.ui2

import app.ui.components3.NavAction.IconAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors

@Composable
internal fun TopBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.background(LocalColors.current.backgroundSecondary)) {
        // The back icon's content description comes from a string resource so accessibility
        // services can announce it.
        TitledTopAppBar(
            title = "",
            backgroundColor = LocalColors.current.backgroundSecondary,
            navAction = IconAction(
                icon = painterResource(
                    R.drawable.ic_back
                ),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = onClick
            )
        )

        // Padding comes before fillMaxSize, so the 280dp gap shows the column's background and the
        // surface fills the remaining height.
        Surface(
            modifier = modifier
                .padding(top = 280.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        ) {
        }
    }
}
