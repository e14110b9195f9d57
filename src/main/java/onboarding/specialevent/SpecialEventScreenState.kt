package onboarding.specialevent

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.SpecialEvent

/**
 * The special event screen's state: Initial outside an onboarding in progress, InProgress with
 * the question title, the event cards, the stored event and the back, next and viewed handlers.
 */
sealed class SpecialEventScreenState {

    data object Initial : SpecialEventScreenState()

    data class InProgress(
        val title: String,
        val items: List<SpecialEventItem>,
        val selectedItem: SpecialEvent?,
        val backAction: ActionFlow<suspend (SpecialEvent?) -> Unit>,
        val nextAction: ActionFlow<suspend (SpecialEvent) -> Unit>,
        val viewedAction: ActionFlow<suspend () -> Unit>,
    ) : SpecialEventScreenState()
}
