/*
 * Defines the two kinds of settings row: an on/off toggle and a button that shows a title with its
 * current value, each carrying its click flow.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import actions.ActionFlow

sealed interface SettingsItem {

    data class Toggle(
        val title: String,
        val checked: Boolean,
        val testTag: String = "personal_program_toggle_test_tag",
        val onClick: ActionFlow<suspend () -> Unit>,
    ) : SettingsItem

    data class Button2(
        val title: String,
        val value: String,
        val onClick: ActionFlow<suspend () -> Unit>,
        val testTag: String,
    ) : SettingsItem
}
