/*
 * Renders the expanded body of the sex-life card: an insight banner coloured for the current cycle
 * phase, an upper-cased section label, and a tappable row for the recommended article. All article
 * fields come from state.article, and the tap is sent through the caller's coroutine scope.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import app.insight.DailyInsightCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose2.LocalLocale
import dalnolor.palette.getDefaultColor
import dalnolor.palette.getDefaultGradient
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun SexLifeCardContent(
    state: DalnoLorDialogState.SexLifeCardUiState,
    phase: MenstrualCyclePhase,
    scope: CoroutineScope,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // run makes the article the receiver, so insightTitle, image, articleTitle and
        // articleDescription below are read from state.article.
        state.article.run {
            // The banner's gradient and accent colour are both derived from phase, so the same
            // insight looks different in each cycle phase.
            DailyInsightCard(
                insight = insightTitle,
                backgroundGradient = getDefaultGradient(phase),
                color = getDefaultColor(phase),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)),
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Upper-casing uses the locale from LocalLocale, so case rules follow that locale and
            // not the device default.
            Text(
                text = stringResource(R.string.period_tracker_sex_life_learn_more)
                    .uppercase(LocalLocale.current.locale),
                style = LocalTypography.current.headline4,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Modifier order matters here: clip comes before clickable, so the press ripple stays
            // inside the 12dp rounded shape, and padding comes after clickable, so the 8dp inset
            // is part of the tap area. The click launches articleClick.onClick() in the scope
            // passed in, rather than calling it inline from the click callback.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalColors.current.surfaceVariant, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { scope.launch { state.articleClick.onClick() } }
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .testTag("sexLifeRecommendedArticle"),
            ) {
                Image(
                    painter = painterResource(image),
                    contentDescription = "Article image",
                    modifier = Modifier
                        .size(52.dp)
                        .clip(RoundedCornerShape(10.dp)),
                )
                Spacer(modifier = Modifier.width(11.dp))
                // weight(1f) gives the text column all the width left after the 52dp image, the
                // spacers and the 28dp chevron box, which pins the chevron to the right edge. Each
                // text line is capped at two lines.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = articleTitle,
                        style = LocalTypography.current.headline4,
                        maxLines = 2,
                    )
                    Text(
                        text = articleDescription,
                        style = LocalTypography.current.body2.copy(color = LocalColors.current.secondaryVariant),
                        maxLines = 2,
                    )
                }
                Spacer(modifier = Modifier.width(5.dp))
                Box(modifier = Modifier.size(28.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron),
                        contentDescription = "Chevron",
                        tint = LocalColors.current.iconPrimary,
                    )
                }
            }
        }
        // The closing 24dp gap is tagged endOfSexLifeCard, so tests can find the bottom of the
        // expanded content.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .testTag("endOfSexLifeCard"),
        )
    }
}
