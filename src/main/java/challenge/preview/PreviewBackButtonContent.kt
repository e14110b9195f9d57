/*
 * Composes the preview's transparent top app bar with three parts. A back icon's click goes to an
 * AppState built from the scope and view state. ProgressBarDrawer paints the bar background, and
 * PreviewTopAppBarContent supplies the title. The drawer and the title both take the same alpha
 * State.
 */
package challenge.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.appbar.TopAppBarLayout
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class PreviewBackButtonContent(
    private val color: Color,
    private val alpha: State<Float>,
    private val scope: CoroutineScope,
    private val state: ChallengePreviewViewState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered across recompositions and starting as null, this holder is handed to AppState
        // along with the scope and view state.
        val navAction = remember { mutableStateOf<NavAction.IconAction?>(null) }

        val menuDismiss = AppState(navAction, scope, state)

        val contentColor = LocaleTheme.colorsLocal.current.iconPrimary
        val disabledContentColor = LocaleTheme.colorsLocal.current.iconDisabled
        val back = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = menuDismiss,
            enabled = true,
            tint = contentColor,
        )
        TopAppBarLayout(
            navAction = back,
            modifier = Modifier.drawBehind(remember(color, alpha) { ProgressBarDrawer(color, alpha) }),
            backgroundColor = Color.Transparent,
            content = PreviewTopAppBarContent(state, alpha),
        )
    }
}
