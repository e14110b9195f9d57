/*
 * Builds a lazy-list item for editing the store host: the field shows the current state value and
 * writes every edit back into storeHost.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun StoreHostField(
  storeHost: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
  HostTextField(
    value = storeHost.value,
    onValueChange = { storeHost.value = it },
    hint = "Enter custom Store host",
    testTag = "Store Host (e.g., store.fitcoach.example)",
  )
}
