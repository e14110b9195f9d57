/*
 * Holds an action dispatcher and an options provider; the class has no body or methods.
 */
package com.jalvivo.obvibex.personaldata.screens

import app.personaldata.ui.OptionsPlaceholder
import app.redux.ActionDispatcher

class PersonalDataViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    private val shareIntercomDataVisibilityProvider: OptionsPlaceholder
)
