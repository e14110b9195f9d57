package app.dailywater

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.myprogress.AddMeasurementsClickCoroutine
import app.myprogress.MyProgressViewModel
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressScreen
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import kotlinx.coroutines.launch

/**
 * The progress screen in the form its fragment calls (written from MyProgressFragment and the
 * kind-1 branch of ScreenContent.kt, another version): nothing while loading, back when the
 * premium focus is disabled, the screen otherwise; edit opens the measurements update.
 */
@Composable
fun ScreenContent(viewModel: MyProgressViewModel) {
    val state by viewModel.viewState.collectAsState()
    val scope = rememberCoroutineScope()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    when (val viewState = state) {
        MyProgressViewState.Loading -> Unit
        MyProgressViewState.Disabled -> LaunchedEffect(Unit) { backDispatcher?.onBackPressed() }
        is MyProgressViewState.Content -> MyProgressScreen(
            viewState = viewState,
            onEdit = { scope.launch { AddMeasurementsClickCoroutine(viewModel).invoke() } },
        )
    }
}
