package app.telvavan.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import actions.ActionFlow
import app.render.composeBody
import app.ui.widget.StoriesProgress
import com.jalvivo.obvibex.storiescore.ui.StoriesTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The optional action of the stories' top bar: back, when the state has it. */
internal val CalisthenicsMaleEquipmentStoriesViewState.optionalAction: ActionFlow<suspend () -> Unit>?
    get() = backClicked

/** The action the stories run when there is no optional one: close. */
internal val CalisthenicsMaleEquipmentStoriesViewState.defaultAction: ActionFlow<suspend () -> Unit>
    get() = closeClicked

/** The action an ActionFlow carries, under the name the stories' coroutines run it by. */
internal val <T> ActionFlow<T>.block: T get() = action

/** System back: back when the state has it, else close (ConditionalActionCoroutine). */
internal class StoriesBackAction(
    private val viewState: CalisthenicsMaleEquipmentStoriesViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ConditionalActionCoroutine(viewState) }
    }
}

/**
 * The stories' toolbar: back while the state has it (FirstActionCoroutine), close
 * (SecondActionCoroutine), and the page progress between them.
 */
internal class ToolbarContent(
    private val viewState: CalisthenicsMaleEquipmentStoriesViewState,
    private val scope: CoroutineScope,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.composeBody {
        StoriesTopBar(
            onOptionalActionClick = if (viewState.optionalAction != null) {
                { scope.launch { FirstActionCoroutine(viewState) } }
            } else {
                null
            },
            onCloseClick = { scope.launch { SecondActionCoroutine(viewState) } },
        ) {
            StoriesProgress(currentPage = viewState.progress, totalPages = viewState.totalPages)
        }
    }
}

/** The buttons bar's content: the primary button (StoriesScreenLambda's kind 0). */
internal class StoriesPrimaryButtonLambda(
    private val viewState: CalisthenicsMaleEquipmentStoriesViewState,
    private val scope: CoroutineScope,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = composer.composeBody {
        StoriesScreenLambda(0, viewState, scope, null)
    }
}
