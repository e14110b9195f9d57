/*
 * Content lambda for an AnimatedVisibilityScope that lays out the steps dashboard body in a
 * horizontally centered column. It draws a divider, then a splash message chosen by chartType,
 * and, when the state says permission is required, a button that asks for it. chartType is a
 * MutableState read during composition, so a change to its value recomposes this content with the
 * other branch. The permission request runs inside coroutineScope.launch, so the click handler
 * itself returns at once.
 */
package steps.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepsDashboardContent(
    private val state: StepsDashboardState.Available,
    private val coroutineScope: CoroutineScope,
    private val chartType: MutableState<ChartType>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The divider color comes from LocalColors, so it follows whatever palette the
            // enclosing composition provides.
            Divider(
                color = LocalColors.current.divider
            )

            // DATA shows the state's own placeholder image and message; NODATA shows a fixed
            // comment icon with text picked below.
            when (chartType.value) {
                ChartType.DATA ->
                    DashboardSplashContent(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        imageId = state.placeholderImageId,
                        messageId = state.placeholderMessageId
                    )
                ChartType.NODATA -> {
                    // The NODATA text depends on the permission flag: with permission required it
                    // shows the allow-access description, otherwise the empty description.
                    val resId = if (state.isPermissionRequired) {
                        R.string.steps_dashboard_allow_access_description
                    } else {
                        R.string.steps_dashboard_empty_description
                    }
                    DashboardSplashContent(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        imageId = R.drawable.ic_comment_duotone_small,
                        messageId = resId
                    )
                }
            }
            // The button does not depend on chartType, so with isPermissionRequired true it
            // appears under either splash branch.
            if (state.isPermissionRequired){
                IconButton(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                    text = stringResource(R.string.fitness_statistics_physical_activity_permission_allow),
                    onClick = { coroutineScope.launch {
                        // Each click launches its own coroutine in coroutineScope; nothing here
                        // prevents several requests from running at once on repeated taps.
                        state.requestPermissions()
                    } }
                )
            }
        }
    }
}
