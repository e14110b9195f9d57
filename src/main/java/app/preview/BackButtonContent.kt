package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.ui.components3.NavAction

@Composable
fun BackButtonContent(coroutineScope: CoroutineScope, viewState: ExercisePreviewViewState.Loaded) {
    // Remembered so recompositions reuse the same lambda until the scope or view state changes.
    // The scope is only a key and is not used inside.
    val onBackClick = remember(coroutineScope, viewState) {
        { viewState.backClicked() }
    }
    TitledTopAppBar(
        navigationAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.a11y_back),
            onClick = onBackClick,
        )
    )
}
