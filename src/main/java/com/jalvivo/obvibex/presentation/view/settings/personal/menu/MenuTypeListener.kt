package com.jalvivo.obvibex.presentation.view.settings.personal.menu

/** What the menu type picker reports: the chosen menu type, or a reset. */
interface MenuTypeListener {
    fun onMenuTypeSelected(selectedMenuType: Int)
    fun onReset()
}
