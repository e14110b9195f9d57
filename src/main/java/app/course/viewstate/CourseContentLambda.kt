/*
 * Builds the course screen composable, which collects the view model state and the new-day unlock
 * snackbar effect and passes both to CourseScreen.
 */
package app.course.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.course.screens.CourseFragment
import app.factories3.UiEffectIdentity
import uieffect.pickUiEffect
import app.personaldata.messages.UnlockMessage

internal fun CourseFragment.CourseContentLambda(): @Composable () -> Unit = {
    val state by viewModel.stateFlow.collectAsState()
    // Only new-day unlock snackbars are taken from the UI effects.
    val uiEffect by remember { viewModelFactory.pickUiEffect<UnlockMessage.NewDayUnlockSnackbar>() }
        .collectAsState(UiEffectIdentity<UnlockMessage.NewDayUnlockSnackbar>(null))
    CourseScreen(state, uiEffect)
}
