package app.ui.settings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components3.NavAction
import app.composable.controls.WelbeLioViewState
import app.render.composeBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The chair workouts stories' pages, under the name the pager gives them. */
typealias ChairWorkoutsMaleStoriesPage =
    com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage

/**
 * The bracelets support top bar's button actions, picked by [kind]: 2 is back (the state's
 * onBackClick, launched in [scope]).
 */
fun ActionButton2(kind: Int, scope: CoroutineScope, supportState: WelbeLioViewState): () -> Unit = when (kind) {
    2 -> { { scope.launch { supportState.onBackClick.action() } } }
    else -> throw AssertionError(kind)
}

/** The chair workouts stories' top bar actions, picked by [kind]: 0 back, 1 close (launched in [scope]). */
internal class StoriesLaunchAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewState: ChairWorkoutsMaleStoriesViewState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = FirstActionCoroutine(viewState))
            1 -> scope.launch(block = SecondActionCoroutine(viewState))
            else -> throw AssertionError(kind)
        }
    }
}

/** The chair workouts stories' top bar: its background and its progress content. */
internal object ChairWorkoutsTopBar {
    /** The bar is drawn over the story: no background of its own. */
    @JvmField
    val backgroundColor: Long = Color.Transparent.value.toLong()

    /** An icon action of the bar, built for compiled-form Java (its colours boxed). */
    @JvmStatic
    @JvmName("iconAction")
    fun iconAction(
        icon: Painter,
        contentDescription: String,
        onClick: () -> Unit,
        enabled: Boolean,
        tint: Color?,
        background: Color?,
        border: Color?,
    ): NavAction.IconAction = NavAction.IconAction(icon, contentDescription, onClick, enabled, tint, background, border)
}

/** The top bar's content (the page progress, ChairWorkoutsTopBarLambda) in compiled form. */
internal class ChairWorkoutsTopBarContent(
    private val viewState: ChairWorkoutsMaleStoriesViewState,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.composeBody {
        ChairWorkoutsTopBarLambda(viewState)
    }
}
