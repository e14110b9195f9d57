/*
 * Stores the tapped challenge item in the shared item state, then sets the flag that shows the
 * join bottom sheet.
 */
package app.challenges.state

import androidx.compose.runtime.MutableState

class UpdateViewStateEffect(
    private val item: GroupChallengeListItemProps,
    private val itemState: MutableState<GroupChallengeListItemProps?>,
    private val showBottomSheet: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        itemState.value = item
        showBottomSheet.value = true
    }
}
