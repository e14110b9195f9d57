/*
 * Draws a rounded notice card whose background, accent, default icon and test tag are all chosen
 * from the NoticeColorSchema value. Colors and text styles come from LocaleTheme's composition
 * locals, so the card has to be composed inside that theme. A caller-supplied icon replaces the
 * schema's default drawable only when it is non-null. The layout puts a tinted icon circle on the
 * left and stacks the title and subtitle beside it.
 */
package notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun NoticeCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    schema: NoticeColorSchema,
    icon: Painter? = null
) {
    // Each of the four when blocks is an exhaustive expression over the enum, so a new schema
    // value will not compile until every block gets a branch.
    val backgroundColor: Color = when (schema) {
        NoticeColorSchema.SUCCESS -> LocaleTheme.colorsLocal.current.successBackground
        NoticeColorSchema.WARNING -> LocaleTheme.colorsLocal.current.warningBackground
        NoticeColorSchema.ATTENTION -> LocaleTheme.colorsLocal.current.attentionBackground
        NoticeColorSchema.INFO -> LocaleTheme.colorsLocal.current.infoBackground
    }
    val foregroundColor: Color = when (schema) {
        NoticeColorSchema.SUCCESS -> LocaleTheme.colorsLocal.current.successAccent
        NoticeColorSchema.WARNING -> LocaleTheme.colorsLocal.current.warningAccent
        NoticeColorSchema.ATTENTION -> LocaleTheme.colorsLocal.current.attentionAccent
        NoticeColorSchema.INFO -> LocaleTheme.colorsLocal.current.infoAccent
    }
    // The icon circle is the accent color at half opacity, so it reads as a lighter shade of the
    // accent over the card background.
    val iconBackgroundColor: Color = foregroundColor.copy(alpha = 0.5f)
    // The painterResource call runs only when icon is null, so a custom painter skips loading the
    // resource entirely.
    val drawable: Painter = icon ?: when (schema) {
        NoticeColorSchema.SUCCESS -> painterResource(id = R.drawable.ic_onboarding_success)
        NoticeColorSchema.WARNING -> painterResource(id = R.drawable.ic_onboarding_warning)
        NoticeColorSchema.ATTENTION -> painterResource(id = R.drawable.ic_onboarding_attention)
        NoticeColorSchema.INFO -> painterResource(id = R.drawable.ic_up)
    }
    // Only these root tags differ by schema; the title and subtitle tags below are the same for
    // every card.
    val tag: String = when (schema) {
        NoticeColorSchema.SUCCESS -> "NoticeCardSuccessTestTag"
        NoticeColorSchema.WARNING -> "NoticeCardWarningTestTag"
        NoticeColorSchema.ATTENTION -> "NoticeCardAttentionTestTag"
        NoticeColorSchema.INFO -> "NoticeCardInfoTestTag"
    }

    // The caller's modifier comes first in the chain, so padding passed in acts as outer margin
    // around the colored background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
            .testTag(tag),
        verticalAlignment = Alignment.Top
    ) {
        // The 2dp padding is applied before background, so the visible circle is 32dp and the
        // centered 24dp icon leaves a 4dp ring.
        Box(
            modifier = Modifier
                .size(36.dp)
                .padding(2.dp)
                .background(iconBackgroundColor, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is decorative, with no content description, and the theme tint recolors it
            // the same way for every schema.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                painter = drawable,
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.iconTint,
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.testTag("NoticeCardTitleTestTag"),
                text = title,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.headlineSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The subtitle has no maxLines, so it wraps freely and the ellipsis appears only when
            // the height is constrained.
            Text(
                modifier = Modifier.testTag("NoticeCardSubTitleTestTag"),
                text = subtitle,
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodySmall,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
