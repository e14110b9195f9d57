/*
 * Kind 0 builds a ViewModelFactory from the fragment's injected provider. Kind 1 returns e called
 * on a u3_2 target. Any other kind returns FileUploadErrorComponentKt.e applied to the target as a
 * no-argument callback.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt
import t1.u3_2
import viewmodelfactory.ViewModelFactory

// kind selects which of the bundled providers runs
class ReminderProviderFunction(
    val kind: Int,
    val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ViewModelFactory((target as BandSedentaryReminderFragment).viewModelProvider)
            1 -> (target as u3_2).e()
            else -> FileUploadErrorComponentKt.e(target as () -> Unit)
        }
    }
}
