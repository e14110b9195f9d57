/*
 * Fills the third-party solutions sheet from the view state by resolving the title and description
 * strings and handing them to ConsentInfoSheet. Continue launches the continue action on the given
 * coroutine scope, and cancel sets isChecked to false.
 */
package onboarding.eltalio.consent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the third-party solutions bottom sheet.
 */
class ConsentBottomSheetContent(
    val state: EltaLioConsentViewState,
    val showLinks: Boolean,
    val onContinueClick: CoroutineScope,
    val isChecked: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val infoSheetTitle = StringResources.get(resourceId = state.thirdPartySolutionsTitleResId)

        // With links on, the description resource acts as a format template and the resolved
        // privacy-policy text is its single argument.
        val description: String =
            if (showLinks) {
                StringResources.get(state.thirdPartySolutionsDescriptionResId).format(
                    StringResources.get(state.privacyPolicyLinkResId)
                )
            } else {
                StringResources.get(state.thirdPartySolutionsDescriptionResId)
            }

        ConsentInfoSheet(
            title = infoSheetTitle,
            description = description,
            privacyPolicyLink = state.privacyPolicyLinkResId,
            onContinueClick = remember(onContinueClick, state) {
                { onContinueClick.launchContinue(state) }
            },
            onCancelClick = remember { { isChecked.value = false } }
        )
    }
}
