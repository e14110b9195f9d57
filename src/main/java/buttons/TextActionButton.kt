package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A text-only action button (written from its callers: the calorie settings' restore defaults): the
 * least prominent button, [TertiaryButton].
 */
@Composable
fun TextActionButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = TertiaryButton(text = text, modifier = modifier, onClick = onClick)
