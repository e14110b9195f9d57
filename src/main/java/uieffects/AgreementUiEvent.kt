package uieffects

import redux.UiEffect

/**
 * One-off effects of the agreement flow that the agreement screen shows.
 */
sealed interface AgreementUiEvent : UiEffect {
    data object ShowNoNetwork : AgreementUiEvent

    data object ShowLoading : AgreementUiEvent
}
