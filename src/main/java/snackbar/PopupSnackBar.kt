package snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The progress snackbar a screen raises while its request runs: a progress indicator at the bottom
 * while [isVisible].
 */
@Composable
fun PopupSnackBar(isVisible: Boolean) {
    if (isVisible) {
        Box(modifier = Modifier.fillMaxSize().padding(bottom = 32.dp), contentAlignment = Alignment.BottomCenter) {
            CircularProgressIndicator()
        }
    }
}
