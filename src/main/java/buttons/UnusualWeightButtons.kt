package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The weight entry screens' save button: the primary button across the screen's width.
 */
@Composable
fun UnusualWeightEntryButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PrimaryButton(text = label, modifier = modifier.fillMaxWidth(), enabled = enabled, onClick = onClick)
}

/**
 * The weight entry screens' delete button: the secondary (text) button across the screen's width.
 */
@Composable
fun UnusualWeightTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryButton(text = text, modifier = modifier.fillMaxWidth(), onClick = onClick)
}
