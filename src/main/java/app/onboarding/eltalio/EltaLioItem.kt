/*
 * Draws one selectable onboarding card for an EltaLioUiModel and, below it, extra content that
 * animates in only while the card's id is in selectedLimitations. Selection is read from the
 * shared MultiSelectState on each composition, and clicks only report to onLimitationClick, so the
 * caller must update that state for the card to change.
 */
package app.onboarding.eltalio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import onboardingmodels.EltaLioUiModel
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState

class EltaLioItem(
    val selectedLimitations: MultiSelectState<Int>,
    val onLimitationClick: (Int, Boolean) -> Unit,
) {

    @Composable
    fun Content(item: EltaLioUiModel) {
        Column {
            val title = item.title
            val id = item.id
            val icon = item.iconRes

            val isSelected = selectedLimitations.getSelectedItems().contains(id)

            // The test tag embeds the id, so id 3 gives EltaLioCard3TestTag.
            OnboardingSelectionCard(
                titleRes = title,
                iconRes = icon,
                modifier = Modifier
                    .testTag(
                        "EltaLioCard%sTestTag".format(
                            id,
                        ),
                    ),
                isAllSelected = true,
                isSelected = isSelected,
            ) {
                // Membership is re-read at click time, so the callback receives the requested new
                // state: an unselected id sends true and a selected one sends false.
                onLimitationClick.invoke(id, !selectedLimitations.getSelectedItems().contains(id))
            }

            val isVisible = selectedLimitations.getSelectedItems().contains(id)

            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                // with puts the EltaLioVisibleContent in receiver scope, so its
                // AnimatedVisibilityScope extension can be called from this AnimatedVisibility
                // content lambda.
                with(EltaLioVisibleContent(item)) {
                    Content()
                }
            }
        }
    }
}
