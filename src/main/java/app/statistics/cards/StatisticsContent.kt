/*
 * Draws the statistics screen: the skeleton section is composed in every state, and once the state
 * is content the refreshable list fades in after a short delay. isContentVisible is shared mutable
 * state that the initial state resets to false and a launched effect sets to true. While the
 * effect state holds an activity-recognition rationale event, a snackbar offers to allow tracking,
 * and its action runs an AmplitudeMediator. On each resume, a snackbar popup that is still showing
 * is dismissed.
 */
package app.statistics.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.bracelets.compose.SkeletonSection
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import redux.UiEffect
import app.chat.state2.StepTrackerAction
import app.compose.padding.plus
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.fitcommonui.models.StatisticsItem
import com.jalvivo.obvibex.moretab.screens.statistics.RefreshableContent
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState
import com.jalvivo.obvibex.moretab.screens.statistics.data
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.lifecycle.observeLifecycle
import app.snackbar2.SnackbarProps

@Composable
internal fun StatisticsContent(
    contentPadding: PaddingValues,
    screenState: StatisticsState,
    currentState: State<StatisticsState>,
    isContentVisible: MutableState<Boolean>,
    effectState: State<*>,
    popupHostState: PopupHostState,
    scope: CoroutineScope,
    source: OpenStatisticsSource?,
    onSleepClick: () -> Unit,
    onStepsClick: () -> Unit,
    onWeightClick: () -> Unit,
    listState: LazyListState,
    onInfoClick: () -> Unit,
    trackPhysicalActivityPermissionAfterQuickSettingsAlert: MutableState<Boolean>
) {
    // Extra bottom padding of Dimens.defaultSize dp is added only when the screen is shown as a
    // bottom tab; the skeleton and the content both get this padding.
    val paddingValuesBottomNav = contentPadding + PaddingValues(bottom = if (screenState.isBottomTab) Dimens.defaultSize.dp else 0.dp)
    // Reads currentState rather than the screenState parameter; any state that is not content
    // gives an empty list.
    val data = (currentState.value as? StatisticsState.ContentState)?.data ?: emptyList()
    // Recomputed only when data changes; [HEALTH_CONNECT, WEIGHT] gives true, while an empty list
    // or any other first card gives false.
    val isHealthConnect = remember(data) { (currentState.value as? StatisticsState.ContentState)?.data?.firstOrNull() == StatisticsItem.HEALTH_CONNECT }

    // Composed before the when, so the skeleton is present in the initial state as well as the
    // content state.
    SkeletonSection(scrollToDetails = isHealthConnect, contentPadding = paddingValuesBottomNav)
    // Resetting the flag in the initial state means a later content state starts hidden and fades
    // in again after the delay.
    when (screenState) {
        is StatisticsState.InitialState -> isContentVisible.value = false
        is StatisticsState.ContentState -> {
            // Keyed on Unit, so the delay runs once each time this branch enters composition, not
            // on every content update.
            LaunchedEffect(key1 = Unit) {
                // Content stays hidden for 500 ms, then fades in over 300 ms.
                delay(500)
                isContentVisible.value = true
            }
            AnimatedVisibility(
                visible = isContentVisible.value,
                enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                exit = fadeOut(animationSpec = tween(durationMillis = 300))
            ) {
                // The scope from rememberCoroutineScope is created inside the animated block and
                // is cancelled when that block leaves composition.
                RefreshableContent(
                    screenState,
                    Modifier,
                    paddingValuesBottomNav,
                    source,
                    onSleepClick,
                    onStepsClick,
                    onWeightClick,
                    listState,
                    rememberCoroutineScope(),
                    onInfoClick
                )
            }
            // effectState is untyped; only a ShowActivityRecognitionRationale value produces a
            // snackbar, and any other value shows nothing.
            when (val event = effectState.value) {
                is StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale -> {
                    SnackbarEffect(
                        popupHostState = popupHostState,
                        title = stringResource(
                            R.string.google_fit_statistics_health_data_title
                        ),
                        iconRes = R.drawable.ic_checkbox_fill,
                        description = stringResource(
                            R.string.fitness_statistics_rationale_allow_to_track_physical_activity
                        ),
                        action = stringResource(
                            R.string.fitness_statistics_physical_activity_permission_allow
                        ),
                        timeStamp = event.firedAtMillis,
                        onActionPerformed = remember(scope, screenState) {
                            // Remembered by scope and screenState, so a new mediator is built
                            // whenever the state object changes; it receives the flag for tracking
                            // permission after the quick-settings alert.
                            AmplitudeMediator(
                                scope,
                                trackPhysicalActivityPermissionAfterQuickSettingsAlert,
                                screenState
                            )
                        },
                    )
                }
                else -> Unit
            }
            // Registered only while the content state is shown.
            observeLifecycle { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Only a popup that is SnackbarProps is dismissed; any other popup type stays
                    // open.
                    if (popupHostState.currentPopup != null) {
                        (popupHostState.currentPopup as? SnackbarProps)?.dismiss()
                    }
                }
            }
        }
    }
}
