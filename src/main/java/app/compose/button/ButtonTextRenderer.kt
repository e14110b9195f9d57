package app.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A medium button's content: the label in [contentColor], centred, padded 16dp across with a label and 8dp
 * without (the source form of the compiled ButtonTextRenderer lambda, which stays out).
 */
@Composable
fun ButtonTextRenderer(labelText: String?, contentColor: Color) {
    Row(
        modifier = Modifier.padding(horizontal = if (labelText != null) 16.dp else 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (labelText != null) Text(text = labelText, color = contentColor)
    }
}
