package com.jalvivo.obvibex.personaldata.screens.confirm

/**
 * The removal request sheet's closing buttons: each sends its click, then the sheet goes. A refused
 * request has nothing to finish, so its OK only closes the sheet.
 */
class RemovePersonalDataRequestBottomSheetDismiss(
    private val isForbiddenError: Boolean,
    private val onCancelButtonClick: () -> Unit,
    private val onOkButtonClick: () -> Unit,
    private val dismiss: () -> Unit,
) {
    fun onCancelButtonClick() {
        onCancelButtonClick.invoke()
        dismiss()
    }

    fun onOkButtonClick() {
        if (!isForbiddenError) {
            onOkButtonClick.invoke()
        }
        dismiss()
    }
}
