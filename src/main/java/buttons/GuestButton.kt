package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The welcome screen's "continue as guest" button: a [PrimaryGhostButton] (no container, no border),
 * below the login button and above the create-account one.
 */
@Composable
fun GuestButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    PrimaryGhostButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)
}
