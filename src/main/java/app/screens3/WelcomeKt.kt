/*
 * Renders a placeholder screen that shows the fixed text "Welcome" in a full-size box inset by
 * innerPadding.
 */
package app.screens3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Welcome(innerPadding: PaddingValues) {
    Box(
        modifier = Modifier.Companion.fillMaxSize().padding(innerPadding),
    ) {
        Text(
            text = "Welcome",
        )
    }
}
