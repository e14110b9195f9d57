package com.jalvivo.obvibex.presentation.view.settings.personal.name

/** What a name picker reports: the name typed. */
interface NameListener {
    fun onNameChanged(newValue: String)
}
