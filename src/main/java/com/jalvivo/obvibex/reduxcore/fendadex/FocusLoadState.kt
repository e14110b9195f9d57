package com.jalvivo.obvibex.reduxcore.fendadex

/**
 * An information holder of the focus mode state.
 */
sealed class FocusLoadState {
    /**
     * When the mode is not known yet.
     */
    data object LoadingFocusState : FocusLoadState()

    /**
     * @property mode a result of resolving feature focus mode.
     */
    data class LoadedFocusState(val mode: FendaDexTabs) : FocusLoadState()
}
