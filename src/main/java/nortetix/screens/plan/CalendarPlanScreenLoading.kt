/*
 * Shows the plan screen's loading variant, reports loads that outlast three seconds, and supplies
 * a themed shimmer placeholder.
 */
package nortetix.screens.plan

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import app.appbar.TopBar
import kotlinx.coroutines.delay
import nortetix.screens.NorteTixViewState.LoadingState
import ui.shimmer.ShimmerBox
import app.theme.LocaleTheme

@Composable
internal fun CalendarPlanScreenLoading(state: LoadingState) {
    // Leaving composition before 3000 ms cancels this effect, so onLongLoading fires only when
    // loading lasts past the delay.
    LaunchedEffect(Unit) {
        delay(3000)
        state.onLongLoading.action()
    }
    ContentContainer(
        header = { TopBar(title = state.nameResId?.let { stringResource(it) } ?: "") },
        content = {
            ProfileComposables.content(PaddingValues())
        }
    )
}

/**
 * RoundedCornerShape(50) is a percentage, so the default shape is a pill with fully rounded short
 * sides.
 */
@Composable
internal fun LoadingIndicator(modifier: Modifier, shape: Shape = RoundedCornerShape(50)) {
    ShimmerBox(
        modifier = modifier,
        baseColor = LocaleTheme.colorsLocal.current.shimmerBackground,
        shape = shape
    )
}
