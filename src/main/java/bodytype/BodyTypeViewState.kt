package bodytype

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.BodyType

/**
 * The onboarding body type screen. Empty while onboarding is not in progress; LoadedViewState
 * holds the gender's shapes, the picked one and the screen's actions.
 */
sealed interface BodyTypeViewState {

    data object Empty : BodyTypeViewState

    data class LoadedViewState(
        val items: List<BodyTypeItem>,
        val selectedBodyType: BodyType,
        val viewed: ActionFlow<suspend () -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (BodyType) -> Unit>,
        val backButtonClicked: ActionFlow<suspend (BodyType) -> Unit>,
    ) : BodyTypeViewState
}
