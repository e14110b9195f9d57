/*
 * Screen state is either the bare initial object or a loaded snapshot with actions and a back
 * handler.
 */
package com.jalvivo.obvibex.personaldata.screens

import actions.ActionFlow

sealed class PersonalDataViewState {
    object InitialState : PersonalDataViewState()
    /**
     * Loaded carries its own isLoading flag, so it can report loading while still holding a list.
     */
    data class Loaded(
        val isLoading: Boolean,
        val list: List<PersonalDataAction>,
        val backButton: ActionFlow<suspend () -> Unit>
    ) : PersonalDataViewState()
}
