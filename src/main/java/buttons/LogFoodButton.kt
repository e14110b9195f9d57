package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The AI summary's log button (written from its caller, LogFoodButtonContent): the full-width
 * primary button.
 */
@Composable
fun LogFoodButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    PrimaryButton(text = text, modifier = modifier.fillMaxWidth(), onClick = onClick)
}
