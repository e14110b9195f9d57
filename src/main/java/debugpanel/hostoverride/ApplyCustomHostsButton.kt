/*
 * Builds a lazy-list item holding a button that, while customHostsEnabled is true, wraps the four
 * host field values in a Preset titled "Custom" and hands it to the view state's applyClick inside
 * a coroutine launched from scope.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ApplyCustomHostsButton(
  scope: CoroutineScope,
  state: EndpointHostOverrideDebugViewState,
  customHostsEnabled: State<Boolean>,
  restHostState: MutableState<String>,
  graphQlHostState: MutableState<String>,
  webAppHostState: MutableState<String>,
  storeHostState: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
  ButtonIcon(
    text = "Apply Custom Hosts",
    enabled = customHostsEnabled.value,
    onClick = {
      // Applies the hosts typed into the fields as a custom preset.
      scope.launch {
        // The states are read inside the click handler, so the preset carries the raw text present
        // at click time; the mapper's applyClick turns that text into base URLs.
        state.applyClick.action(
          Preset(
            title = "Custom",
            restHost = restHostState.value,
            graphQlHost = graphQlHostState.value,
            webAppHost = webAppHostState.value,
            storeHost = storeHostState.value,
          )
        )
      }
    },
  )
}
