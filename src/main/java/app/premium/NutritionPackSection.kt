/*
 * Draws a premium pack card with an icon, a title, a two-colour subtitle and an illustration,
 * stacked and centred in a rounded container. It takes no parameters. Text comes from string
 * resources, and colours and type styles come from ThemeAccessors.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors

@Composable
fun showNutritionPack() {
    // Padding before clip and background keeps the 20 dp margin outside the rounded, coloured
    // area. The test tag lets UI tests locate this card.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .clip(
                shape = RoundedCornerShape(20.dp)
            )
            .background(
                color = ThemeAccessors.colors.containerBackground
            )
            .testTag(tag = "nutritionContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Icon(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(30.dp),
            painter = painterResource(id = R.drawable.ic_premium_pack_fork_and_knife),
            tint = ThemeAccessors.colors.iconTint,
            contentDescription = null
        )

        val nutritionTitle = stringResource(id = R.string.premium_pack_ss_nutrition)
        Text(
            modifier = Modifier.padding(top = 25.dp),
            text = nutritionTitle,
            style = ThemeAccessors.typography.titleSmall,
            color = ThemeAccessors.colors.textPrimary
        )
        // The 60 dp side padding narrows the centred subtitle so it wraps into a short block.
        Text(
            modifier = Modifier.padding(
                start = 60.dp,
                end = 60.dp,
                top = 16.dp
            ),
            text = buildAnnotatedString {
                // One Text holds both parts, secondary colour first and primary second. append
                // adds no separator, so any space between them must be in the resource strings.
                withStyle(
                    style = SpanStyle(color = ThemeAccessors.colors.textSecondary)
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_nutrition_subtitle_first))
                }
                withStyle(
                    style = SpanStyle(color = ThemeAccessors.colors.textPrimary)
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_nutrition_subtitle_second))
                }
            },
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.bodyLarge
        )
        // Only the width is filled and only top padding is set, so under ContentScale.Fit the
        // image's height follows its aspect ratio. The image ends flush with the card's bottom
        // edge.
        Image(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(top = 32.dp),
            painter = painterResource(id = R.drawable.img_premium_pack_phone),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
    }
}
