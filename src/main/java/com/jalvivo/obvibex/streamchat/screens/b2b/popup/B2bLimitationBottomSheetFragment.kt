/*
 * Shows B2bLimitDialog inside a bottom sheet fragment and dismisses the sheet when the dialog
 * reports a dismissal.
 */
package com.jalvivo.obvibex.streamchat.screens.b2b.popup

import androidx.compose.runtime.Composable
import dialogs.B2bLimitDialog
import app.compose2.ComposeBottomSheetFragment

class B2bLimitationBottomSheetFragment : ComposeBottomSheetFragment() {
    override val content: @Composable () -> Unit
        get() = {
            B2bLimitDialog.show(onDismiss = { dismiss() })
        }
}
