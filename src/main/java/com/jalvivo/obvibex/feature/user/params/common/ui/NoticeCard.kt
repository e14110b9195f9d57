/*
 * Draws a rounded card whose background, icon circle, default icon and test tag all follow the
 * NoticeColorSchema, with the title beside the icon and an optional subtitle and the description
 * stacked below. Colors and typography come from LocaleTheme composition locals. Each when over
 * the schema has no else, so a new schema value breaks compilation until every branch handles it.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun NoticeCard(
    title: String,
    subtitle: String? = null,
    description: String,
    colorSchema: NoticeColorSchema,
    customIcon: Painter? = null
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    val backgroundColor = when (colorSchema) {
        NoticeColorSchema.SUCCESS -> colors.successBackground
        NoticeColorSchema.WARNING -> colors.warningBackground
        NoticeColorSchema.ATTENTION -> colors.attentionBackground
        NoticeColorSchema.INFO -> colors.infoBackground
    }

    val iconTint = when (colorSchema) {
        NoticeColorSchema.SUCCESS -> colors.successAccent
        NoticeColorSchema.WARNING -> colors.warningAccent
        NoticeColorSchema.ATTENTION -> colors.attentionAccent
        NoticeColorSchema.INFO -> colors.infoAccent
    }
    // The icon circle is the accent at half opacity, so an opaque accent becomes 50% see-through.
    val circleColor = iconTint.copy(alpha = 0.5f)
    // A passed customIcon wins for every schema; only when it is null is a drawable picked from
    // the schema, with INFO using ic_up.
    val icon = customIcon ?: when (colorSchema) {
        NoticeColorSchema.SUCCESS -> painterResource(id = R.drawable.ic_onboarding_success)
        NoticeColorSchema.WARNING -> painterResource(id = R.drawable.ic_onboarding_warning)
        NoticeColorSchema.ATTENTION -> painterResource(id = R.drawable.ic_onboarding_attention)
        NoticeColorSchema.INFO -> painterResource(id = R.drawable.ic_up)
    }
    // Tags let UI tests find the card by schema, while the inner texts carry fixed tags shared by
    // all schemas.
    val testTag = when (colorSchema) {
        NoticeColorSchema.SUCCESS -> "NoticeCardSuccessTestTag"
        NoticeColorSchema.WARNING -> "NoticeCardWarningTestTag"
        NoticeColorSchema.ATTENTION -> "NoticeCardAttentionTestTag"
        NoticeColorSchema.INFO -> "NoticeCardInfoTestTag"
    }

    // Background comes before padding, so the rounded fill reaches the card edge and the 16dp
    // inset lies inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
            .testTag(testTag)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 36dp box loses 2dp per side before the background, so the circle is 32dp across
            // and the centered 24dp icon leaves 4dp around.
            Box(
                Modifier
                    .size(36.dp)
                    .padding(2.dp)
                    .background(circleColor, CircleShape)
            ) {
                Icon(
                    painter = icon,
                    tint = colors.iconOnAccent,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            // Capped at two lines with an ellipsis; it gets the width left after the 36dp circle
            // and 8dp spacer.
            Text(
                text = title,
                color = colors.textPrimary,
                style = typography.headlineMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.testTag("NoticeCardTitleTestTag")
            )
        }
        // This 8dp gap stays even without a subtitle, separating the header row from the texts
        // below.
        Spacer(modifier = Modifier.size(8.dp))
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = colors.textPrimary,
                style = typography.headlineSmall,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("NoticeCardSubTitleTestTag")

            )
            // Added only with a subtitle, so subtitle and description sit closer than header and
            // subtitle.
            Spacer(modifier = Modifier.size(4.dp))
        }

        // No maxLines, so the description wraps over as many lines as it needs.
        Text(
            text = description,
            color = colors.textSecondary,
            style = typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.testTag("NoticeCardDescriptionTestTag")
        )
    }
}
