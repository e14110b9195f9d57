package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.components3.NavAction

@Composable
fun BackButtonContent(coroutineScope: CoroutineScope, viewState: ExercisePreviewViewState.Loaded) {
    // Remembered so recompositions reuse the same lambda until the scope or view state changes.
    // The scope also runs the back handler.
    val onBackClick = remember(coroutineScope, viewState) {
        { coroutineScope.launch { FitnessPreviewLoadCoroutine(viewState).run() }; Unit }
    }
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.a11y_back),
            onClick = onBackClick,
        )
    )
}
