package com.jalvivo.obvibex.di.components

import com.jalvivo.obvibex.di.modules.PersonalDataModule
import com.jalvivo.obvibex.presentation.view.settings.personal.PersonalDataPresenter

/**
 * One personal data screen's injection: its presenter, made once for the screen.
 */
class PersonalDataComponent(val module: PersonalDataModule) {

    private val presenter by lazy { PersonalDataPresenter() }

    fun personalDataPresenter(): PersonalDataPresenter = presenter
}
