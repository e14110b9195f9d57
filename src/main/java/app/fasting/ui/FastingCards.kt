/*
 * Builds titled, rounded cards of icon-and-text bullet rows for the fasting screens. Each
 * public-facing card function supplies a title string resource, a fixed list of FastingItem
 * entries and a test tag, and passes them to fastingCard. fastingCard stacks an optional header,
 * the bullets from bulletList and an optional footer inside a tinted box. bulletList turns each
 * item's string into styled text by running it through a markup parser. It also measures the
 * laid-out line count so that rows whose text wraps stay aligned.
 */
package app.fasting.ui

import actions.CardAction
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format2.FormatPatterns.PATTERN_B_MAIN
import app.format2.FormatPatterns.PATTERN_TEXT
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.workoutme.R
import markuprules.spanRule
import markuprules.textRule
import markuptext.parseMarkup
import text.spans.StyleNode
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Shared layout for every card: the caption sits above the panel, outside the rounded background,
 * and the caller's modifier applies to the outer column that holds both.
 */
@Composable
internal fun fastingCard(
    @StringRes titleRes: Int,
    items: List<FastingItem>,
    modifier: Modifier,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    Column(modifier = modifier) {
        // uppercase() is Kotlin's locale-invariant form, so the caption's casing does not change
        // with the device language.
        Text(
            text = stringResource(titleRes).uppercase(),
            color = LocalColors.current.neutralLowA3,
            style = LocalTypography.current.buttonMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The 16dp and 20dp padding sits inside the background, so it also surrounds the header
        // and footer, not only the bullets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.cardBackground, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // Fixed order: header, then bullets, then footer. Both slots default to empty lambdas,
            // so cards without them render only the bullet list.
            header()
            bulletList(items)
            footer()
        }
    }
}

@Composable
internal fun zeroToEighteenCard(modifier: Modifier) {
    // Three fixed items. Only the modifier can be varied by the caller, and the test tag is
    // appended after anything the caller already set.
    fastingCard(
        titleRes = R.string.fasting_header_0_8_hours,
        items = listOf(
            FastingItem(
                icon = R.drawable.img_candy_emoji,
                text = R.string.fasting_0_8_item_blood_sugar
            ),
            FastingItem(
                icon = R.drawable.img_water_emoji,
                text = R.string.fasting_0_8_item_drink_water
            ),
            FastingItem(
                icon = R.drawable.img_dna_emoji,
                text = R.string.fasting_0_8_item_ketosis
            ),
        ),
        modifier = modifier.testTag("zeroToEighteenCardTestTag")
    )
}

@Composable
internal fun sixteenPlusCard(modifier: Modifier) {
    // Same structure as the other cards, with its own title, three items and test tag.
    fastingCard(
        titleRes = R.string.fasting_header_16_and_more_hours,
        items = listOf(
            FastingItem(
                icon = R.drawable.img_muscle_emoji,
                text = R.string.fasting_16_and_more_item_body_adapts
            ),
            FastingItem(
                icon = R.drawable.img_explosion_emoji,
                text = R.string.fasting_16_and_more_item_fat_burning
            ),
            FastingItem(
                icon = R.drawable.img_recycling_emoji,
                text = R.string.fasting_16_and_more_item_human_growth
            ),
        ),
        modifier = modifier.testTag("sixteenPlusCardTestTag")
    )
}

@Composable
internal fun eightToSixteenCard(modifier: Modifier) {
    // Same structure, three items, tagged for tests by its own name.
    fastingCard(
        titleRes = R.string.fasting_header_8_16_hours,
        items = listOf(
            FastingItem(
                icon = R.drawable.img_ok_emoji,
                text = R.string.fasting_8_16_item_blood_sugar
            ),
            FastingItem(
                icon = R.drawable.img_fire_emoji,
                text = R.string.fasting_8_16_item_burning_fat
            ),
            FastingItem(
                icon = R.drawable.img_donut_emoij,
                text = R.string.fasting_8_16_item_glucose
            ),
        ),
        modifier = modifier.testTag("eightToSixteenCardTestTag")
    )
}

@Composable
internal fun howToGetReadyCard(modifier: Modifier) {
    // The only card here with four items. It reuses the water icon that zeroToEighteenCard also
    // shows.
    fastingCard(
        titleRes = R.string.fasting_header_get_ready,
        items = listOf(
            FastingItem(
                icon = R.drawable.img_clock_emoji,
                text = R.string.fasting_get_ready_item_pick_fasting
            ),
            FastingItem(
                icon = R.drawable.img_salad_emoji,
                text = R.string.fasting_get_ready_item_eat_protein
            ),
            FastingItem(
                icon = R.drawable.img_water_emoji,
                text = R.string.fasting_get_ready_item_drink_water
            ),
            FastingItem(
                icon = R.drawable.img_lifting_emoji,
                text = R.string.fasting_get_ready_item_continue_activities
            ),
        ),
        modifier = modifier.testTag("howToGetReadyCardTestTag")
    )
}

/**
 * Renders one row per item, followed by a 12dp gap. An empty list renders nothing inside the card
 * except the header and footer.
 */
@Composable
private fun bulletList(
    items: List<FastingItem>,
    parser: MarkupParser<Any, StyleNode<Any>, Any> = MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
        addRules(
            spanRule(PATTERN_B_MAIN, SpanStyle(fontWeight = FontWeight.Bold)),
            textRule(PATTERN_TEXT)
        )
    },
) {
    items.forEach {
        // Called inside the loop without a key, so each row's counter is tied to its position in
        // the list, not to the item itself.
        val lineCount = remember { mutableIntStateOf(0) }
        // Top-align the row once the text wraps past two lines.
        val verticalAlignment by remember(lineCount.intValue) {
            // The first composition sees 0 lines and centres the row. After layout reports, for
            // example, 3 lines, the key changes and the row switches to Top. A text of 2 lines
            // stays centred.
            mutableStateOf(if (lineCount.intValue > 2) Alignment.Top else Alignment.CenterVertically)
        }
        Row(verticalAlignment = verticalAlignment) {
            // Fixed 40dp circle with 10dp inset, leaving 20dp for the icon, which ContentScale.Fit
            // scales without cropping.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(LocalColors.current.iconBackground, CircleShape)
                    .padding(10.dp)
            ) {
                // A null description marks the icon as decorative for accessibility services; the
                // meaning is carried by the text beside it.
                Image(
                    painter = painterResource(id = it.icon),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The resource text is parsed for markup before display, so spans matched by the bold
            // pattern appear in bold weight. onTextLayout writes the line count back, which drives
            // the alignment choice above.
            Text(
                text = parseMarkup(stringResource(id = it.text), parser).toAnnotatedString(),
                color = LocalColors.current.neutralHighA1,
                style = LocalTypography.current.bodyMedium,
                onTextLayout = { layoutResult -> lineCount.intValue = layoutResult.lineCount }
            )
        }
        // Added after every row, including the last, so the footer always starts 12dp below the
        // final bullet.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * The only card that fills the footer slot. The click action and a coroutine scope are handed to
 * YouNeedToKnowFooter.
 */
@Composable
fun youNeedToKnowCard(modifier: Modifier, onClick: CardAction) {
    // This scope is remembered for as long as this card stays in composition, and it is passed
    // down so the footer can launch work from it.
    val scope = rememberCoroutineScope()
    fastingCard(titleRes = R.string.fasting_header_you_need_to_know,
        items = listOf(
            FastingItem(
                icon = R.drawable.img_baby_emoji,
                text = R.string.fasting_warning_pregnant
            ),
            FastingItem(
                icon = R.drawable.img_pill_emoji,
                text = R.string.fasting_warning_disorders
            ),
            FastingItem(
                icon = R.drawable.img_blood_emoji,
                text = R.string.fasting_warning_diabetes
            ),
        ),
        header = {},
        footer = { YouNeedToKnowFooter(scope = scope, onClick = onClick) },
        modifier = modifier
            .testTag("youNeedToKnowCardTestTag")
    )
}
