/*
 * Renders the gender selection step from the view model's mapped state and passes user choices to
 * the state's action callbacks. GenderScreen collects the state and draws content only for the
 * Loaded case. GenderContent keeps a local selection set, seeded from the preselected id, which
 * card taps toggle and which the two button callbacks read. A null preselected id gives an empty
 * starting selection.
 */
package syvimex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.text.intl.Locale
import androidx.navigation.NavController
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import androidx.compose.ui.res.stringResource

@Composable
public fun GenderScreen(viewModel: GenderViewModel, navController: NavController) {
    val state = viewModel.stateFlow.collectAsState().value

    if (state is GenderState.Loaded) {
        GenderContent(state = state, navController = navController)
    }
    // Keyed on Unit, this runs once when the screen enters composition and fires the viewed action
    // of whichever state was current then, Loaded or Empty; later state changes do not rerun it.
    LaunchedEffect(key1 = Unit) {
        state.viewed.action()
    }
}

@Composable
public fun GenderContent(state: GenderState.Loaded, navController: NavController) {
    val coroutineScope = rememberCoroutineScope()
    val multiSelectState =
        rememberMultiSelectState<String>(selectedItems = setOfNotNull(state.selectedId))
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_sex_title),
        subtitle = stringResource(R.string.feature_onboarding_sex_subtitle),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = state.items,
        enabled = navController.previousBackStackEntry != null,
        visible = multiSelectState.isLimitReached,
        onClick = {
            coroutineScope.launch {
                state.backButtonClicked.action(multiSelectState.selectedItems.lastOrNull())
            }
        },
        onLongClick = {
            coroutineScope.launch {
                // first() throws NoSuchElementException on an empty set, so this callback relies
                // on at least one card being selected when it fires.
                state.nextButtonClicked.action(multiSelectState.selectedItems.first())
            }
        }, itemContent = { item ->
            val genderItem = item as GenderItem
            val isSelected = genderItem.id in multiSelectState.selectedItems
            // The test tag uses the item id with its first letter title-cased
            val locale = Locale.current.platformLocale
            val tagName = genderItem.id.replaceFirstChar {
                // Only a lowercase first character is title-cased, so an id "abc" gives the tag
                // "GenderCardAbcTestTag"; any other first character is kept as it is.
                if (it.isLowerCase()) it.titlecase(locale) else it.toString()
            }
            OnboardingSelectionCard(
                modifier = Modifier.testTag("GenderCard%sTestTag".format(tagName)),
                title = genderItem.title,
                imageResId = genderItem.icon,
                isSelected = isSelected,
                onClick = { multiSelectState.toggleItem(genderItem.id) }
            )
        }
    )
}
