package com.jalvivo.obvibex.presentation.view.scheduling

/**
 * The scheduling screen's dialogs, released when the screen is left.
 */
class ScheduleDialogHelper {

    fun release() = Unit
}
