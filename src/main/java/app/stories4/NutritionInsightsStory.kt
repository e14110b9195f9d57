/*
 * Draws the nutrition insights story page with the same layout as the plate story: title and
 * description at the top, a full-width image pushed to the bottom, the theme background, and
 * padding from holder's insets. It differs in two ways: it centres its children horizontally, and
 * it attaches SwitchPointerInputHandler. That handler's horizontal drag callback builds a
 * SwitchPointerInputLambda(0) for each event, which only casts the change and drag amount without
 * acting on them.
 */
package app.stories4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The defaults are the nutrition insights string and drawable ids. A null holder throws at the !!
 * in the modifier chain below.
 */
@Composable
internal fun `NutritionInsightsStory`(
    holder: PaddingValues?,
    title: Int = R.string.calorie_tracker_stories_nutrition_insights_title,
    description: Int = R.string.calorie_tracker_stories_nutrition_insights_description,
    image: Int = R.drawable.ai_calorie_tracker_nutrition_insights_ivory,
) {
    // Bottom padding comes from holder's bottom inset, and CenterHorizontally centres both the
    // text column and the image within the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(bottom = holder!!.calculateBottomPadding())
            .pointerInput(Unit, SwitchPointerInputHandler),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.padding(top = holder.calculateTopPadding() + 16.dp,
                                        bottom = 40.dp)
                .padding(horizontal = 20.dp),
        ) {
            // These test tags match the plate story's tags, so one test selector finds the title,
            // description or image on either page.
            Text(
                modifier = Modifier.fillMaxWidth().testTag("storiesWelcomeTitleTestTag"),
                text = localizedString(title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline,
            )
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("storiesDescriptionTestTag"),
                text = localizedString(description),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }
        Image(
            modifier = Modifier.fillMaxWidth().testTag("storiesImageTestTag"),
            painter = painterResource(image),
            contentDescription = "Nutrition insights",
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
    }
}
