package com.jalvivo.obvibex.personaldata.screens.confirm

/**
 * The removal request sheet's parent: takes the sheet away once the request is done or refused.
 */
interface RequestBottomSheetDismiss {
    fun removeCompletedOrForbidden()
}
