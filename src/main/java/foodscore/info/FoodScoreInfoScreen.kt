/*
 * Shows a static screen that explains the food score: a top bar with a back icon, an intro title
 * and text, two icon cards, and a reference line at the bottom whose bold markup is turned into
 * bold spans. The system back gesture and the top bar's back icon both launch viewState.backClick
 * in one coroutine scope remembered by the composition, because the action is suspending and
 * cannot run directly in a click or back callback. FoodScoreInfoBlock is the shared card layout,
 * and each card gets a test tag built from its index.
 */
package foodscore.info

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import actions.invoke
import app.format2.FormatPatterns
import app.ui.components3.NavAction
import app.appbar.TitledTopAppBar
import app.ui.components3.VisibilityMode
import androidx.compose.foundation.shape.RoundedCornerShape as DividerShape
import app.theme.ThemeAccessors
import markup2.MarkupTreeBuilder
import markup.pattern.PatternStyles
import text.spans.StyleNode
import androidx.activity.compose.BackHandler

@Composable
fun FoodScoreInfoScreen(
    viewState: FoodScoreInfoViewState
) {
    // This scope is cancelled when the screen leaves the composition, so a back action that is
    // still suspended at that point is cancelled too.
    val coroutineScope = rememberCoroutineScope()

    // While this screen is composed, the system back press is intercepted and goes through the
    // same backClick path as the toolbar icon, not straight to the next back handler.
    BackHandler {
        coroutineScope.launch {
            viewState.backClick()
        }
    }

    // Brings the unqualified colors and typography used below into scope.
    with(ThemeAccessors) {
        // The background comes before systemBarsPadding, so the colour fills the area behind the
        // system bars while the content stays clear of them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundPrimary)
                .systemBarsPadding()
        ) {
            // The back icon repeats the BackHandler logic so both routes send the same action.
            TitledTopAppBar(
                title = stringResource(R.string.calorie_tracker_food_score_info_title),
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = {
                        coroutineScope.launch {
                            viewState.backClick()
                        }
                    },
                    tint = colors.iconPrimary
                ),
                visibilityMode = VisibilityMode.AlwaysVisible
            )

            Column(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 24.dp
                )
            ) {
                Text(
                    text = stringResource(R.string.calorie_tracker_food_score_understand_nutrition_title),
                    color = colors.textPrimary,
                    style = typography.titleMedium
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.calorie_tracker_food_score_understand_nutrition_description),
                    color = colors.textSecondary,
                    style = typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The index only feeds the card's test tag, so index 0 gives
                // "foodScoreInfoBlock0TestTag"; keep indexes unique so tests can tell the cards
                // apart.
                FoodScoreInfoBlock(
                    iconRes = R.drawable.ic_chart,
                    title = stringResource(R.string.calorie_tracker_food_score_macros_balance_title),
                    text = stringResource(R.string.calorie_tracker_food_score_info_macros_balance_text),
                    index = 0,
                    iconTint = colors.accentPrimary
                )

                Spacer(modifier = Modifier.height(8.dp))

                FoodScoreInfoBlock(
                    iconRes = R.drawable.ic_medal,
                    title = stringResource(R.string.calorie_tracker_food_score_info_food_quality_title),
                    text = stringResource(R.string.calorie_tracker_food_score_info_food_quality_text),
                    index = 1,
                    iconTint = colors.accentPrimary
                )

                // pushes the reference section to the bottom
                Spacer(modifier = Modifier.weight(1f))

                // A 1dp tall, full-width spacer with a background acts as the divider; the Int
                // overload of RoundedCornerShape takes a percentage, so the corners are rounded by
                // 10 percent.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(colors.divider, DividerShape(10))
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Color.Unspecified leaves the drawable's own colours untinted.
                    Icon(
                        painter = painterResource(R.drawable.ic_shield_check),
                        contentDescription = "ic shield",
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // The raw string resource is parsed with the two rules below into a styled
                    // tree, then flattened into an AnnotatedString so bold segments keep their
                    // SpanStyle inside one Text.
                    Text(
                        text = MarkupTreeBuilder.parse(
                            source = stringResource(R.string.calorie_tracker_food_score_info_phd_reference),
                            parser = MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
                                addRules(
                                    // text in bold tags
                                    PatternStyles.withStyles(
                                        FormatPatterns.PATTERN_B_MAIN,
                                        SpanStyle(fontWeight = FontWeight.Bold)
                                    ),
                                    // any other text
                                    PatternStyles.plainText(FormatPatterns.PATTERN_TEXT)
                                )
                            }
                        ).toAnnotatedString(),
                        color = colors.textPrimary,
                        style = typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Draws one info card: a rounded secondary-colour row holding an icon tile, then a column with the
 * title above the body text.
 */
@Composable
fun FoodScoreInfoBlock(
    @DrawableRes iconRes: Int,
    title: String,
    text: String,
    index: Int,
    iconTint: Color
) {
    with(ThemeAccessors) {
        // The background is applied before the padding, so the 12dp padding sits inside the
        // rounded card instead of around it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.backgroundSecondary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(12.dp)
                .testTag("foodScoreInfoBlock%sTestTag".format(index))
        ) {
            // requiredSize holds the tile at 48dp even if the parent constraints differ; after the
            // 14dp inner padding on each side, the glyph gets 48 - 2*14 = 20dp.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(48.dp)
                    .background(
                        color = colors.backgroundPrimary,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(14.dp),
                tint = iconTint
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = title,
                    color = colors.textPrimary,
                    style = typography.titleSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = text,
                    color = colors.textSecondary,
                    style = typography.subheadlineMedium
                )
            }
        }
    }
}
