package com.jalvivo.obvibex.personaldata.screens.confirm

import androidx.compose.runtime.Composable
import app.compose2.ComposeBottomSheetFragment
import app.personaldata.di.DeniedSheetContent

internal class RemovePersonalDataDeniedBottomSheet : ComposeBottomSheetFragment() {

    override val content: @Composable () -> Unit get() {
        return {
            // Both buttons close the sheet; the positive one also opens technical support once it
            // has dismissed.
            DeniedSheetContent(
                onNegativeButtonClick = {
                    dismiss()
                },
                onPositiveButtonClick = {
                    dismiss()
                    openTechnicalSupportScreen()
                }
            )
        }
    }
}
