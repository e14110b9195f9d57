/*
 * Lays out a bottom sheet around a caller-supplied picker. It uses the same surface, padding and
 * centring as ModalTemplate, but with 16dp top corners. The sheet shows a title, an optional
 * subtitle, the picker composable and one required done button. The title, subtitle and button
 * reuse ModalTemplate's test tags, so the same test lookups work on both sheets.
 */
package app.designsystem.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon

@Composable
fun ModalTemplatePicker(
    title: String,
    picker: @Composable () -> Unit,
    doneAction: ModalTemplateAction,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    val colors = LocaleTheme.colorsLocal
    val typography = LocaleTheme.typographyLocal

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.current.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("modalTemplateTitle"),
            color = colors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.current.titleLarge,
        )

        // The subtitle's 12dp gap is added only when a subtitle is present.
        subtitle?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.testTag("modalTemplateSubtitle"),
                text = it,
                color = colors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.current.bodyMedium,
            )
        }

        // This 12dp gap is always present. The picker sits 12dp below the title when there is no
        // subtitle, or 12dp below the subtitle when there is one.
        Spacer(
            modifier = Modifier.height(12.dp)
        )

        picker()

        Spacer(
            modifier = Modifier.height(32.dp)
        )

        // The done button is always shown, and its enabled flag comes from doneAction, so the
        // caller controls whether it can be pressed.
        ButtonIcon(
            text = doneAction.text,
            modifier = Modifier.testTag("modalTemplatePrimaryButton"),
            enabled = doneAction.enabled,
            onClick = doneAction.onClick
        )
    }
}
