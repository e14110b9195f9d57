/*
 * Builds the details screen's top app bar from three parts: a back icon whose clicks go through a
 * throttled action, a transparent bar with a background painted behind it, and title content. The
 * background and the title are both driven by the same scroll value. Each invoke reads the nav
 * icon colors from the app's composition local, wraps the throttler in an icon action and draws
 * the background with a remembered drawer.
 */
package app.tortatia.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ThrottledClickAction
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction
import designstrings.localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import designtopbar.TitledTopAppBar
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar of the details screen with a back action and a background drawn from [color] and
 * [scrollState].
 */
class DetailsTopBar(
    val color: Long,
    val scrollState: State<Float>,
    val scope: CoroutineScope,
    val screen: GroupChallengeDetailsState,
) {
    @Composable
    operator fun invoke() {
        // Holds a nullable Long that starts as null and survives recomposition. The throttler
        // receives it together with scope and screen.
        val lastClick = remember { mutableStateOf<Long?>(null) }
        // The throttler is created anew on every recomposition, but the remembered lastClick it
        // shares keeps its value across them.
        val throttler = ThrottledClickAction(lastClick, scope, screen)
        val iconBackground = LocalAppColors.current.navIconBackground
        val iconTint = LocalAppColors.current.navIconTint
        val navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            localizedStringResource(R.string.a11y_back),
            throttler,
            true,
            iconBackground,
            iconTint,
            null,
        )
        // The drawer is remembered per color and scrollState. Because it runs in drawBehind, it
        // paints beneath the bar's content, and the bar's transparent background lets that drawing
        // show through.
        val drawBackground = remember(color, scrollState) { TopBarBackgroundDrawer(color, scrollState) }
        TitledTopAppBar(
            modifier = Modifier.drawBehind(drawBackground),
            navAction = navAction,
            background = Color.Transparent,
        ) {
            // A fresh content object is built and invoked right away each time the title slot
            // composes.
            DetailsTopBarContent(screen, scrollState)()
        }
    }
}
