/*
 * Draws one activity-level option as a selection card. The card's highlight and its click both go
 * through the shared MultiSelectState, so a click toggles this level in or out of the selected
 * set.
 */
package onboarding.activitylevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.ActivityLevel

@Composable
internal fun ActivityLevelItemContent(
	item: ActivityLevelItem,
	selectionState: MultiSelectState<ActivityLevel>,
) = with(item) {
	// The test tag puts the level's id into the format string, which gives each card its own tag.
	OnboardingSelectionCard(
		title = title,
		imageResId = icon,
		modifier = Modifier.testTag("ActivityLevelCard%sTestTag".format(item.activityLevel.id)),
		isSelected = item.activityLevel in selectionState.selectedItems,
		onClick = {
			selectionState.toggleItem(item.activityLevel)
		}
	)
}
