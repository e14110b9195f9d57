package app.storiesbuttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.createflow.CalisthenicsFemaleStoriesViewState
import app.createflow.PrimaryButtonContent
import app.ui.buttons.ButtonsColumn
import kotlinx.coroutines.CoroutineScope

/** The calisthenics stories' buttons bar: the primary button (PrimaryButtonContent). */
internal fun StoriesButtons(
    viewState: CalisthenicsFemaleStoriesViewState,
    scope: CoroutineScope,
): @Composable () -> Unit = {
    ButtonsColumn { PrimaryButtonContent(viewState, scope).invoke(this, currentComposer, 0) }
}
