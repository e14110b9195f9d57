/*
 * Renders the Health Connect banner as a lazy-list item, full width with 20dp side padding, and
 * wires its viewed, setup and close callbacks to actions bound to this scope and state.
 */
package app.trainings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import healthconnect.banner.BannerWithActions
import kotlinx.coroutines.CoroutineScope
import app.trainings.BannerViewedLaunch as CompanionEffectLaunch
import app.trainings.BannerSetupLaunch as CompanionFlowLaunch

class HealthConnectBannerItem(
    private val scope: CoroutineScope,
    private val state: ScreenState.ContentState,
    private val launcher: androidx.compose.runtime.MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Each callback is remembered keyed on scope and state, so a new action object is built
        // only when one of them changes, not on every recomposition. The close action also
        // receives the launcher flag.
        BannerWithActions(
            typeOfBanner = state.bannerType,
            onViewed = remember(scope, state) { CompanionEffectLaunch(1, state, scope) },
            onSetupClick = remember(scope, state) { CompanionFlowLaunch(1, state, scope) },
            onCloseClick = remember(scope, state) { EnableAlarmAction(scope, state, launcher) },
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(1.0f),
        )
    }
}
