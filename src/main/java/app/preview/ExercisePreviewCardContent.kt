package app.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** The exercise preview card's content: the player box, the title and the equipment chips ([PlayerCardContent]). */
@Composable
internal fun ColumnScope.ExercisePreviewCardContent(viewState: ExercisePreviewViewState.Loaded, playState: MutableState<Boolean>) {
    val content = remember(viewState, playState) { PlayerCardContent(viewState, playState) }
    content(this)
}
