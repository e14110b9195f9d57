package app.debugpanel.locale

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Apply button under the locale row (written from its callers: LocaleDebugPanel's last item).
 * The sheet only records the pending choice in [navigator]; this applies it through the view
 * state's selectLocale.
 */
@Composable
fun LocaleSelector(
    scope: CoroutineScope,
    viewState: LocaleOverrideViewState,
    navigator: State<String>,
) {
    Button(
        onClick = { scope.launch { viewState.selectLocale.action(navigator.value) } },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        Text(text = "Apply")
    }
}

/**
 * The footer item of LocaleScreenSingletons (written from its caller alone: it takes nothing and
 * nothing says what it shows, so it draws nothing).
 */
@Composable
fun LocaleOverrideCard() {
}
