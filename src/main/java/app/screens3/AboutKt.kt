/*
 * Renders a placeholder screen that shows the fixed text "About" inside a full-size box.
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
fun About(innerPadding: PaddingValues) {
    // Padding comes after fillMaxSize, so the box keeps the whole area while its content is inset
    // by innerPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        Text(
            text = "About",
        )
    }
}
