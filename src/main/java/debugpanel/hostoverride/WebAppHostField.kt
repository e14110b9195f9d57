/*
 * Builds a lazy-list item for editing the web app host: the field shows the current state value
 * and writes every edit back into webAppHost.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun WebAppHostField(
  webAppHost: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
  HostTextField(
    value = webAppHost.value,
    onValueChange = { webAppHost.value = it },
    hint = "Enter custom Wep App host",
    testTag = "Web App Host (e.g., app.fitcoach.example)",
  )
}
