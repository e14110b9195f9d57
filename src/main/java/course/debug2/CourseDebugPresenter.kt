package course.debug2

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import course.debug.CourseDebugViewStateMapper
import debugpanel.render.DebugPanelRenderer
import sdk.management.firebase.RemoteConfigManager2

/**
 * The debug panel's course page: the whole global state, mapped by [mapper] (course content and progress), drawn by
 * [CourseDebugContent]. No file emits the page's snackbar effects, so it is drawn without one. The remote config
 * manager is what the members injector hands over (its deepLinkProvider2); nothing on the page reads it.
 */
class CourseDebugPresenter(
    mapper: CourseDebugViewStateMapper,
    @Suppress("UNUSED_PARAMETER") remoteConfigManager: RemoteConfigManager2,
) : DebugPanelRenderer<GlobalState, CourseDebugState>(mapper) {

    override val content: @Composable (CourseDebugState) -> Unit = { viewState -> CourseDebugContent(viewState, null) }

    override val stateSelector: (GlobalState) -> GlobalState = { it }
}
