package com.jalvivo.obvibex.presentation.custom

/** What a SwitchMultiButton reports when a tab is picked: its position and its text. */
interface OnTabSelectedListener {
    fun onTabSelected(position: Int, tabText: String)
}
