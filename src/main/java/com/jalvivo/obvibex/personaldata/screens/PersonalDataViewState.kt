package com.jalvivo.obvibex.personaldata.screens

import state.holder.PropsAction

/**
 * InitialState appears only before the first mapped state arrives.
 */
sealed class PersonalDataViewState {
    object InitialState : PersonalDataViewState()
    data class Loaded(
        val isLoading: Boolean,
        val list: List<PersonalDataAction>,
        val backButton: PropsAction<suspend () -> Unit>
    ) : PersonalDataViewState()
}
