package debugpanel.workerinterval2

import actions.ActionFlow
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.worker.WorkerDataRemoved
import app.worker.WorkerDataSaved
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect

/*
 * The forms the worker interval panel's files call and the built classes lack (written from their callers).
 */

/**
 * The view state in the form its mapper builds it: back and screen viewed as navigateBack/screenViewEvent, the
 * worker types as workers, save and remove as commitWorkerInterval/cancelWorkerInterval. Its back callback is a
 * plain function (the mapper builds it before the view state), run from the view state's suspend callback.
 */
fun WorkerIntervalViewState(
    title: String,
    navigateBack: ActionFlow<() -> Unit>,
    screenViewEvent: ActionFlow<suspend () -> Unit>,
    workers: List<String>,
    commitWorkerInterval: ActionFlow<suspend (String, Long, Long) -> Unit>,
    cancelWorkerInterval: ActionFlow<suspend (String) -> Unit>,
) = WorkerIntervalViewState(
    title = title,
    backClicked = ActionFlow(navigateBack.dependsOn) { navigateBack.action() },
    screenViewed = screenViewEvent,
    workerTypes = ArrayList(workers),
    saveWorkerInterval = commitWorkerInterval,
    removeWorkerInterval = cancelWorkerInterval,
)

/**
 * The panel's content (the first commit's StateContent, in source form): the screen with the last UI effect, whose
 * saved/removed events show their popup.
 */
@Composable
internal fun WorkerPanelContent(panel: WorkerPanel, state: WorkerIntervalViewState) {
    val uiEffect by panel.uiEffects.effects().collectAsState(null)
    WorkerIntervalScreen(state, uiEffect)
}

/** A saved/removed event's popup key: its time. */
internal val WorkerDataSaved.id: Long get() = timestamp
internal val WorkerDataRemoved.id: Long get() = timestamp

/** A popup shown once per [key] (the design system's SnackbarEffect), in the form the worker screen calls it. */
@Composable
internal fun ShowPopup(hostState: PopupHostState, title: String, @DrawableRes icon: Int, key: Any?) =
    hostState.SnackbarEffect(title, icon, key)
