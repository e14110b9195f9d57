/*
 * Draws a card with a radial-gradient background behind a dimmed headline row and an insight text,
 * with markup in the text parsed into styled spans. The Box puts a Canvas first, so it is drawn
 * behind the Column. The Canvas uses a GradientBrushDraw that is remembered per gradient list.
 * MarkupTreeBuilder uses the given parser to turn the insight string into an AnnotatedString.
 */
package app.insight

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.markup.MarkupParserFactory
import app.theme.LocaleTheme
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.workoutme.R
import markup2.MarkupTreeBuilder
import text.spans.StyleNode

/**
 * The default parser is built from color again each time this composable runs, because default
 * arguments are evaluated per call; pass one in to reuse a single instance.
 */
@Composable
fun DailyInsightCard(
    insight: String,
    backgroundGradient: List<Color>,
    color: Color,
    modifier: Modifier = Modifier,
    parser: MarkupParser<Any, StyleNode<Any>, Any> = MarkupParserFactory.buildHighlightParser(color)
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // matchParentSize sizes the canvas only after the Column is measured, so the gradient
        // takes the card's size and never makes the card larger.
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = remember(backgroundGradient) { GradientBrushDraw(backgroundGradient) }
        )

        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(19.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_sparkles),
                    contentDescription = "Sparkles",
                    modifier = Modifier.alpha(0.5f),
                    tint = color
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.period_tracker_sex_life_daily_insight),
                    modifier = Modifier
                        .alpha(0.5f)
                        .testTag("headline"),
                    color = color,
                    style = LocaleTheme.typographyLocal.current.bodySmallSemibold
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The markup is parsed again on every recomposition. The insight's base colour comes
            // from the theme, so color reaches this text only through the parser it was built
            // with.
            Text(
                text = MarkupTreeBuilder
                    .parse(
                        source = insight,
                        parser = parser
                    )
                    .toAnnotatedString(),
                modifier = Modifier.testTag("insightText"),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.headlineMedium
            )
            // The test tags headline, insightText and endOfCard let UI tests find each part; the
            // bottom spacer carries a tag so the end of the card can be located.
            Spacer(modifier = Modifier.height(23.dp).testTag("endOfCard"))
        }
    }
}
