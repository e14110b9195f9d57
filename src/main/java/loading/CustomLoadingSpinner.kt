package loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal

/** The small progress spinner shown over content while it loads (the profile photo's upload). */
@Composable
fun CustomLoadingSpinner(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(32.dp), color = colorsLocal.current.textPrimary, strokeWidth = 3.dp)
}
