package app.challenges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * Written from its caller alone (ChallengeActionContent): the full-width, 48dp-high rounded action button of
 * the challenge preview, with the caption line (the price) under the text only when [captionText] is non-null.
 * (ChallengePreviewActionKt.kt holds a row of this look with its parameters in another order; that file is the
 * other version of the preview's action, over Primary/Secondary states, and stays out.)
 */
@Composable
internal fun ChallengeActionRow(
    modifier: Modifier,
    buttonText: String,
    captionText: String?,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        shape = RoundedCornerShape(50),
        color = LocaleTheme.colorsLocal.current.buttonPrimary,
        contentColor = LocaleTheme.colorsLocal.current.buttonInverse,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = buttonText)
            if (captionText != null) {
                Text(text = captionText)
            }
        }
    }
}
