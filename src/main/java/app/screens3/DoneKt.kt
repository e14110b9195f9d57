/*
 * Renders a placeholder screen that shows the fixed text "Done" inside a full-size box.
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
fun Done(innerPadding: PaddingValues) {
    // Because fillMaxSize comes before padding, the box covers the whole area and only its content
    // is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        Text(
            text = "Done",
        )
    }
}
