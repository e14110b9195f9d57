/*
 * Draws the calorie tracker info screen from a CalorieTrackerInfoViewState. It has a fixed top bar
 * with a back icon, then a scrolling column with two title-and-description sections and three
 * tappable settings rows. Every tap launches a coroutine in a composition-bound scope, which calls
 * the matching suspend action from the view state; plain click callbacks cannot call suspend
 * functions directly. Only the cuisine row shows data from the state, and all other text comes
 * from string resources. Each text and row carries a test tag so UI tests can find it.
 */
package app.calorie.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.appbar.TopAppBarNew
import app.theme.ThemeAccessors as AppTheme
import androidx.compose.ui.res.stringResource as contentDescriptionResource
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode
import app.ui.table.TableRowInput

@Composable
fun CalorieTrackerInfoScreenNew(viewState: CalorieTrackerInfoViewState) {
    // Remembered so the scroll position survives recomposition; only the inner column uses it, so
    // the top bar never scrolls away.
    val scrollState = rememberScrollState()
    // Coroutines launched here are cancelled when this composable leaves composition, so a pending
    // action does not outlive the screen.
    val scope = rememberCoroutineScope()
    val colors = AppTheme.colors
    val typography = AppTheme.typography
    // The outer column does not scroll; it only paints the theme background across the full width
    // behind the bar and the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(shape = RectangleShape, color = colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept outside the scrolling column so the back button stays reachable at any scroll
        // offset.
        TopAppBarNew(
            title = stringResource(id = R.string.calorie_tracker_new_info_title),
            navigationIcon = IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = contentDescriptionResource(id = R.string.a11y_back),
                onClick = { scope.launch { viewState.backClicked.action() } }
            ),
            visibilityMode = VisibilityMode.NeverVisible
        )
        // Padding comes after verticalScroll, so it applies to the scrolled content: the 24dp top
        // and bottom gaps scroll with the text rather than staying fixed.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 20f.dp, vertical = 24f.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the default text color, while the description below uses
            // textSecondary; this contrast marks the start of each section.
            Text(
                text = stringResource(id = R.string.calorie_tracker_new_info_calories_calculation_title),
                modifier = Modifier.testTag("howToTitleTestTag"),
                style = typography.title
            )
            // A 12dp gap links a title to its description, and a wider 28dp gap separates the two
            // sections.
            Spacer(Modifier.height(12f.dp))
            Text(
                text = stringResource(id = R.string.calorie_tracker_new_info_calories_calculation_description),
                modifier = Modifier.testTag("howToDescriptionTestTag"),
                color = colors.textSecondary,
                style = typography.body
            )

            // This wider gap ends the first section before the macros section begins.
            Spacer(Modifier.height(28f.dp))
            Text(
                text = stringResource(id = R.string.calorie_tracker_new_info_what_are_macros_title),
                modifier = Modifier.testTag("macrosTitleTestTag"),
                style = typography.title
            )
            Spacer(Modifier.height(12f.dp))
            Text(
                text = stringResource(id = R.string.calorie_tracker_new_info_what_are_macros_description),
                modifier = Modifier.testTag("macrosDescriptionTestTag"),
                color = colors.textSecondary,
                style = typography.body
            )
            // A 32dp gap sets the three settings rows apart from the explanatory text.
            Spacer(Modifier.height(32f.dp))

            // The test tag is applied before the clip, and the clip rounds the row to 12dp corners
            // so the surface background and touch ripple stay inside them.
            TableRowInput(
                label = stringResource(id = R.string.calorie_tracker_new_info_calorie_settings),
                modifier = Modifier
                    .testTag("calorieSettingsButtonTestTag")
                    .clip(RoundedCornerShape(12f.dp)),
                icon = painterResource(
                    id = R.drawable.ic_chevron
                ),
                backgroundColor = colors.surface,
                onClick = { scope.launch { viewState.calorieSettingsClicked.action() } }
            )

            // An 8dp gap separates the rows, keeping them visually grouped.
            Spacer(Modifier.height(8f.dp))

            // Same pattern as the calorie settings row, but it fires macrosSettingsClicked.
            TableRowInput(
                label = stringResource(id = R.string.calorie_tracker_new_info_macros_settings),
                modifier = Modifier
                    .testTag("macrosSettingsButtonTestTag")
                    .clip(RoundedCornerShape(12f.dp)),
                icon = painterResource(
                    id = R.drawable.ic_chevron
                ),
                backgroundColor = colors.surface,
                onClick = { scope.launch { viewState.macrosSettingsClicked.action() } }
            )

            Spacer(Modifier.height(8f.dp))

            // This is the only row that also shows a value: the localized cuisine name, which the
            // mapper resolves and which falls back to English when none is set.
            TableRowInput(
                label = stringResource(id = R.string.calorie_tracker_new_info_cuisine_type),
                modifier = Modifier
                    .testTag("cuisineTypeButtonTestTag")
                    .clip(RoundedCornerShape(12f.dp)),
                icon = painterResource(
                    id = R.drawable.ic_chevron
                ),
                value = viewState.cuisineName,
                backgroundColor = colors.surface,
                onClick = { scope.launch { viewState.cuisineTypeClicked.action() } }
            )
        }
    }
}
