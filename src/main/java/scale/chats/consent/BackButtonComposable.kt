/*
 * Renders a top app bar with a back icon only when the screen was opened from the MANAGE source,
 * and renders nothing for any other source. The click handler is built from the coroutine scope
 * and the view state and then remembered, so one instance survives recompositions until either of
 * those two inputs changes.
 */
package scale.chats.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.components3.NavAction as TopBarAction
import androidx.compose.foundation.layout.statusBarsPadding

/*
 * Top app bar with a back button, shown only when the screen was opened from
 * ScaleChatsConsentSource.MANAGE.
 */
@Composable
fun BackButtonComposable(
    source: ScaleChatsConsentSource,
    scope: CoroutineScope,
    viewState: ScaleChatsConsentViewState,
) {
    // For other sources no bar takes space at the top, and ConsentScreenContent adds a 72 dp
    // spacer above the title instead.
    if (source == ScaleChatsConsentSource.MANAGE) {
        val modifier = Modifier.statusBarsPadding()
        val onClick = remember(scope, viewState) {
            BackClickLambda(scope, viewState)
        }
        TitledTopAppBar(
            modifier = modifier,
            navAction = TopBarAction.IconAction(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                onClick,
                true,
                null,
                null,
                null,
            ),
        )
    }
}
