/*
 * Draws a meal plan card as one centred column on a rounded background in the card colour. Colours
 * and typography come from the theme locals, and clicks go back to the caller through
 * actionButtonClick and sourcesLinkClick. Each optional part (badge, description and warning) is
 * guarded, so a missing one leaves neither its text nor its spacing behind. Test tags on the
 * title, description, calorie value, button and link let tests find them.
 */
package app.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.commonui.elements.HyperlinkText
import app.compose.draw.formatNumber
import app.galnedex.WarningBlock
import app.theme.colorsLocal
import app.theme.typographyLocal
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import divider.DividerWithInsets

/**
 * Meal plan card: an optional current-plan badge, the title, an optional description, the daily calories between
 * two dividers, the action button (its text the string [actionButtonLabel]), the sources-of-recommendations link
 * and, when there is one, the warning. The Kotlin form of the compiled MealPlanScreenKt.MealPlanContent.
 */
@Composable
fun MealPlanContent(
    title: String,
    description: String?,
    warning: String?,
    calories: Int,
    @StringRes actionButtonLabel: Int,
    actionButtonClick: () -> Unit,
    enabled: Boolean,
    sourcesLinkClick: () -> Unit,
    isCurrentPlan: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = colorsLocal.current
    val typography = typographyLocal.current
    // Padding before background works as an outer margin (20dp at start, end and bottom, none at
    // the top). The padding after it insets the content 20dp inside the rounded shape, so swapping
    // the two changes which area gets coloured.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            .background(colors.cardBackground, RoundedCornerShape(24.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer is inside this branch so that, without the badge, the title starts at the top
        // of the card with no extra gap.
        if (isCurrentPlan) {
            Text(
                stringResource(R.string.meal_plan_current_meal_plan),
                modifier = Modifier.background(colors.accentBackground, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = colors.primaryText,
                style = typography.captionSemibold,
            )
            Spacer(Modifier.height(12.dp))
        }
        Text(
            title,
            modifier = Modifier.testTag("mealPlanTitleTestTag"),
            color = colors.primaryText,
            style = typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // A null description drops both its 12dp spacer and its text, so one 12dp gap is left
        // between the title and the first divider.
        if (description != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                description,
                modifier = Modifier.testTag("mealPlanDescriptionTestTag"),
                color = colors.primaryText,
                style = typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(12.dp))
        DividerWithInsets(colors.divider, horizontalInset = 16.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 40dp circle with the 24dp icon centred in it leaves an 8dp ring of accent
            // background on each side.
            Box(Modifier.size(40.dp).background(colors.accentBackground, CircleShape), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.ic_meal_plan_daily_calories), contentDescription = null, modifier = Modifier.size(24.dp), tint = colors.accentText)
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) takes the row's spare width, which pushes the calorie value to the end of
            // the row.
            Text(
                stringResource(R.string.meal_plan_daily_calories_title),
                modifier = Modifier.weight(1f),
                color = colors.primaryText,
                style = typography.bodyMedium,
            )
            // For 1800 calories the text is formatNumber(1800), then a space, then the kcal string
            // resource.
            Text(
                formatNumber(calories) + " " + stringResource(R.string.meal_plan_preview_kcal),
                modifier = Modifier.testTag("dailyCaloriesValueTestTag"),
                color = colors.accentText,
                style = typography.bodyMediumSemibold,
            )
        }
        DividerWithInsets(colors.divider, horizontalInset = 16.dp)
        Spacer(Modifier.height(20.dp))
        // enabled affects only this button; the sources link below stays clickable either way.
        PrimaryButton(
            text = stringResource(actionButtonLabel),
            modifier = Modifier.fillMaxWidth().testTag("getMealPlanButtonTestTag"),
            enabled = enabled,
            onClick = actionButtonClick,
        )
        val sourcesText = stringResource(R.string.meal_plan_sources_of_recommendations)
        val linkStyle = typography.label.copy(color = colors.accentText, textDecoration = TextDecoration.Underline, textAlign = TextAlign.Center)
        // Keyed on sourcesLinkClick, so the handler is built again only when the caller passes a
        // different callback, not on every recomposition.
        val onLinkClick = remember(sourcesLinkClick) { SourcesLinkHandler(sourcesLinkClick) }
        // The links map has one entry whose key is the whole text, so the entire string is the
        // link. Its tag is the same as the testTag on the modifier.
        HyperlinkText(
            text = sourcesText,
            links = mapOf(sourcesText to "sourcesOfRecommendationsButtonTestTag"),
            modifier = Modifier.testTag("sourcesOfRecommendationsButtonTestTag").fillMaxWidth().padding(vertical = 20.dp),
            style = linkStyle,
            onLinkClick = onLinkClick,
        )
        // A null, empty or whitespace-only warning shows no block. Otherwise the fixed warning
        // title is shown with the given text as its description.
        if (warning != null && warning.isNotBlank()) {
            WarningBlock(text = stringResource(R.string.meal_plan_warning), description = warning)
        }
    }
}
