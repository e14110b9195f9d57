/*
 * Renders the wellness plan body inside a column from a loaded view state. In order, it shows an
 * optional weight goal description, an optional special-event item, the main plan content, and
 * then a centred disclaimer text. Colours and typography come from the theme locals.
 */
package app.onboarding.wellnessplan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.resources.string
import app.units.toImperialWeight
import kotlin.math.roundToInt

@Composable
internal fun ColumnScope.WellnessPlanDisclaimerContent(state: WellnessPlanViewState.Loaded) {
    val special: SpecialEvent = state.specialEvent
    if (state.showWeightGoalDescContent) {
        val startWeight = state.startWeight
        // Imperial users see the start weight converted and rounded to a whole number
        WellnessPlanDescription(
            if (state.isImperial) toImperialWeight(startWeight, 1).roundToInt().toDouble() else startWeight,
            state.isImperial,
            state.titleGoalDate,
        )
    }
    // Any special event other than NO_SPECIAL_EVENT shows an item built from the event, its title
    // and the event-name prefix.
    if (special != SpecialEvent.NO_SPECIAL_EVENT) {
        SpecialEventItem(special, state.specialEventTitle, state.eventNamePrefix)
    }
    // Adds 20dp above the plan content, which fills the width and takes its own height.
    val contentModifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 20.dp)
    WellnessPlanContent(state, contentModifier)
    val str = string(R.string.feature_onboarding_wellness_plan_disclaimer_test)
    val color = LocalColors.current.textColor
    val style = LocalTypography.current.bodySmall
    // Centred horizontally, with 20dp on each side and an 8dp gap above.
    val disclaimerModifier = Modifier
        .align(Alignment.CenterHorizontally)
        .fillMaxWidth()
        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
    // The test tag lets UI tests find the disclaimer.
    Text(
        text = str,
        modifier = disclaimerModifier.testTag("WellnessPlanDisclaimerTestTag"),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}
