package app.createflow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import actions.ActionFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The calisthenics stories' top bar: back while the state has a back action (WorkoutsFirstEffect),
 * close (WorkoutsSecondEffect), and the page progress (TopBarContent) between them.
 */
internal fun StoriesTopBar(
    viewState: CalisthenicsFemaleStoriesViewState,
    scope: CoroutineScope,
): @Composable () -> Unit = {
    com.jalvivo.obvibex.storiescore.ui.StoriesTopBar(
        onOptionalActionClick = if (viewState.backClicked != null) {
            { scope.launch { WorkoutsFirstEffect(viewState) } }
        } else {
            null
        },
        onCloseClick = { scope.launch { WorkoutsSecondEffect(viewState) } },
    ) {
        Row { TopBarContent(viewState).invoke(this, currentComposer, 0) }
    }
}

/** The equipment page's body under the text: the pilates mat note. */
internal val equipmentPageContent: @Composable ColumnScope.() -> Unit
    get() = StoriesEquipmentPageComposables.storiesEquipmentPage

/** The action an ActionFlow carries, under the name the primary button's effect reads it by. */
internal val <T> ActionFlow<T>.value: T get() = action
