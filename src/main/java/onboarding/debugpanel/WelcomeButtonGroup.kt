/*
 * Renders a single labeled row. Tapping it launches a coroutine that calls NavigationClickHandler
 * with the panel state, passing the launched coroutine's own scope as this.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WelcomeButtonGroup(
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        TableRowLabeled(
            title = stringResource(R.string.onboarding_debug_open_welcome),
            onClick = { scope.launch { NavigationClickHandler(state)(this) } },
        )
    }
}
