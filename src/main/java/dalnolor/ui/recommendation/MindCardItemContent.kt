/*
 * Builds the mind part of the recommendation: an uppercase heading, a rounded clickable card, then
 * the article description. The card stacks a Canvas under the article title.
 * SpreadConstraintsBlock stretches that Canvas over the card, and CanvasPathDrawer paints it. The
 * card's height comes from the padded title. Taps launch handleMindCardClick in a coroutine scope
 * tied to this composable.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.compose2.LocalLocale as LocalLocaleProvider
import dalnolor.palette.getDefaultColor
import dalnolor.palette.getDefaultGradient
import resources.localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun MindCardItemContent(
    phase: MenstrualCyclePhase,
    state: DalnoLorDialogState.Mind,
) {
    // The scope is cancelled when this composable leaves the composition, which also cancels any
    // click handling still running.
    val coroutineScope = rememberCoroutineScope()

    // The title color and the card gradient are both chosen from the cycle phase.
    val baseColor = getDefaultColor(phase)
    val brush = getDefaultGradient(phase)

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(16.dp))
        // Uppercasing uses the locale from LocalLocaleProvider, since case rules differ between
        // languages.
        Text(
            text = localizedStringResource(R.string.period_tracker_mind_recommended_articles)
                .uppercase(LocalLocaleProvider.current.locale),
            modifier = Modifier.testTag("recommendedArticleTitle"),
            color = LocalAppColors.current.textAccent,
            style = LocalAppTypography.current.label
        )
        Spacer(Modifier.height(10.dp))
        // Clip comes before clickable, so the tap area and its indication follow the rounded
        // corners.
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = {
                    coroutineScope.launch {
                        handleMindCardClick(state)
                    }
                })
                .fillMaxWidth()
                .testTag("recommendedArticle")
        ) {
            // The reference lets the Canvas be constrained to the layout's edges.
            val background = createRef()

            Canvas(
                modifier = Modifier.constrainAs(background, SpreadConstraintsBlock),
                onDraw = CanvasPathDrawer(brush)
            )
            // Declared after the Canvas, so it is drawn on top of the gradient.
            Text(
                text = state.content.title,
                modifier = Modifier.padding(16.dp),
                color = baseColor
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = state.content.description,
            modifier = Modifier.testTag("recommendedArticleDesc"),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body
        )
        Spacer(
            Modifier
                .height(28.dp)
                .testTag("endOfMindCard")
        )
    }
}
