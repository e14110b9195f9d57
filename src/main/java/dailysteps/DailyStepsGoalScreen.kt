/*
 * Renders a screen where the user scrolls a non-wrapping picker of daily step goals and saves the
 * chosen value, starting from the view state's current goal index. The picker state holds the
 * selection. A derived value maps its selected index into goals to choose the plural unit label,
 * and the save button reads the index again at click time. Both the save handler and the debounced
 * back handler run view-state actions inside one remembered coroutine scope tied to this
 * composition.
 */
package dailysteps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import format.NumberFormatter
import kotlinx.coroutines.launch
import app.compose2.LocalLocale
import app.ui.picker.PickerColumn
import app.ui.picker.rememberPickerColumnState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun DailyStepsGoalScreen(viewState: DailyStepsGoalViewState) {
    val localLocale = LocalLocale.current
    val coroutineScope = rememberCoroutineScope()
    // goals must be non-empty and currentGoalIndex must lie within it, because the selected index
    // is later used to index goals directly.
    val pickerColumnState = rememberPickerColumnState(
        initialIndex = viewState.currentGoalIndex,
        count = viewState.goals.size,
        wrapAround = false
    )
    // The goal value currently shown under the picker selection
    val currentPickerState = remember {
        // Recomputed whenever the picker's selected index changes; it is remembered without keys,
        // so it keeps the viewState captured on first composition.
        derivedStateOf { viewState.goals[pickerColumnState.selectedIndex()] }
    }
    Scaffold(
        modifier = Modifier,
        topBar = {
            val lastClick = remember { mutableStateOf<Long?>(null) }
            val onBackPress = remember {
                // Remembered once so the same debouncer and its lastClick timestamp survive
                // recompositions; a new instance on each recomposition would lose the previous
                // click time and let rapid taps through.
                DebouncedLaunch(
                    lastClick = lastClick,
                    scope = coroutineScope,
                    viewState = viewState
                )

            }
            BackButtonContent(onBackPress, viewState)

        },
        containerColor = LocalColors.current.background
    ) { innerPadding ->
        ConstraintLayout(
            modifier = Modifier.padding(innerPadding)
        ) {
            val (titleRef, subtitleRef, goalRef, stickyCtaRef) = createRefs()

            Text(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        linkTo(start = parent.start, end = parent.end)
                    }
                    .testTag("dailyStepsGoalTitleTestTag"),
                text = stringResource(id = viewState.headerTextRes),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headline
            )

            Text(
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom, margin = 18.dp)
                        linkTo(start = parent.start, end = parent.end)
                    }
                    .testTag("dailyStepsGoalSubtitleTestTag"),
                text = stringResource(id = R.string.profile_walking_goal_subheader_burn_daily_calories),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bodyLarge
            )

            PickerColumn(
                state = pickerColumnState,
                modifier = Modifier
                    .drawWithCache(DrawWithCacheLambda(LocalColors.current.background))
                    .constrainAs(goalRef) {
                        linkTo(start = parent.start, end = parent.end)
                        // Linking top to the parent top and bottom to the save button's top
                        // centers the picker vertically in the space above the button.
                        linkTo(top = parent.top, bottom = stickyCtaRef.top)
                    },
                textStyle = LocalTypography.current.numericalLarge,
                textCreator = { index ->
                    NumberFormatter.formatGroupedNumber(
                        number = viewState.goals[index],
                        locale = localLocale.locale
                    )
                }
            )

            // The goal is converted to an Int only to pick the plural form of the steps label; for
            // example a goal of 1 selects the singular form in English, while 10000 selects the
            // plural.
            val goalStringId = currentPickerState.value.toInt()
            val goalUnitRef = createRef()

            Text(
                modifier = Modifier
                    .constrainAs(goalUnitRef) {
                        top.linkTo(goalRef.top)
                        bottom.linkTo(goalRef.bottom)
                        // Bounded to the picker's top and bottom and placed 8dp after its end, so
                        // the unit label sits beside the number, vertically centered on it.
                        start.linkTo(goalRef.end, margin = 8.dp)
                    },
                text = pluralStringResource(id = R.plurals.steps, count = goalStringId),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bodyLarge
            )

            PrimaryButton(
                text = stringResource(id = R.string.profile_save),
                onClick = {
                    coroutineScope.launch {
                        // Reads the selected index at tap time rather than the derived value, so
                        // the saved goal is whatever the picker shows when the button is pressed.
                        viewState.saveClicked.action(viewState.goals[pickerColumnState.selectedIndex()])
                    }
                },
                modifier = Modifier
                    .constrainAs(
                        stickyCtaRef
                    ) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .testTag("dailyStepsGoalSaveButtonTestTag")
            )
        }
    }
}

@Composable
private fun BackButtonContent(
    onBackPress: DebouncedLaunch,
    viewState: DailyStepsGoalViewState
) {
    // Receives the debounced handler unchanged, so back presses reach it already throttled.
    BackButton(
        onBackPressed = onBackPress,
        viewState = viewState
    )
}
