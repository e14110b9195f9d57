/*
 * Renders the equipment step of the home-gym stories and the tile used for a single piece of
 * equipment. Invoking the object hands off to StoriesWelcomeLayout.Content with the equipment
 * header and description strings, and takes its body from StoriesLambdas.storiesLambda.
 * EquipmentItem draws one square icon with a title beneath it. Both read colors and typography
 * from composition locals, so they must run inside a composition that provides LocalColorPalette
 * and the app typography.
 */
package app.stories5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import textutils.annotatedText
import app.theme.typographyLocal as LocalAppTypography
import theme.LocalColorPalette
import androidx.compose.ui.res.stringResource

object EquipmentComponents {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // The unnamed null fills the layout's second parameter. The body slot comes from
        // StoriesLambdas, whose lambda renders StoriesEquipmentContent.
        StoriesWelcomeLayout.Content(
            innerPadding = innerPadding,
            null,
            title = stringResource(R.string.home_gym_stories_equipment_header),
            description = stringResource(R.string.home_gym_stories_equipment_description),
            content = StoriesLambdas.storiesLambda,
        )
    }

    @Composable
    fun EquipmentItem(
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        modifier: Modifier,
        enabled: Boolean = true,
    ) {
        Column(
            modifier = modifier,
        ) {
            val icon = painterResource(iconRes)
            // aspectRatio(1f) keeps the icon square at whatever width the caller's modifier
            // allows, and FillWidth scales the drawable to that width.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1f)
                    .background(LocalColorPalette.current.background, RoundedCornerShape(16.dp))
                    .testTag("EquipmentItemImageTestTag"),
                contentScale = ContentScale.FillWidth,
            )
            val title = annotatedText(LocalColorPalette.current.secondary, stringResource(titleRes))
            val style = LocalAppTypography.current.body
            // When enabled is false the text color switches from primary to secondary. The style
            // is the app body typography.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("EquipmentItemTitleTestTag"),
                color = if (enabled)
                    LocalColorPalette.current.primary
                else
                    LocalColorPalette.current.secondary,
                textAlign = TextAlign.Start,
                style = style,
            )
        }
    }
}
