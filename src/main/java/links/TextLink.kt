package links

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.theme.ThemeAccessors

/** An underlined text that runs [onClick] when tapped. Written from its caller (the band screen's insights). */
@Composable
fun TextLink(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = ThemeAccessors.colors.textPrimary,
        textDecoration = TextDecoration.Underline,
        style = ThemeAccessors.typography.bodyMedium,
    )
}
