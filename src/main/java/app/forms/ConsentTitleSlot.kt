/*
 * Shows one title string in the shared consent text style, under a fixed test tag.
 */
package app.forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class ConsentTitleSlot(val title: String) {
    @Composable
    operator fun ColumnScope.invoke() {
        ConsentComponents.ConsentText(
            modifier = Modifier.testTag("consentTitleTestTag"),
            text = title
        )
    }
}
