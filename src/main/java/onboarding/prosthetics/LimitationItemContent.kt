package onboarding.prosthetics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import dormevia.EltaLioProstheticsType

@Composable
internal fun LimitationItemContent(
    selection: MultiSelectState<Int>,
    item: EltaLioProstheticsType,
) {
    val title = item.title
    val id = item.id
    // The tag embeds the item id, so id 3 gives "EltaLioCard3TestTag". A click toggles
    // that id in the shared selection.
    OnboardingSelectionCard(
        title = title,
        imageResId = item.image,
        modifier = Modifier.testTag(String.format("EltaLioCard%sTestTag", id)),
        isSelected = id in selection.selectedItems,
        isRadio = false,
        onClick = { selection.toggleItem(item.id) },
    )
}
