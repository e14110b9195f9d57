package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PCUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty

/**
 * A data class representing the data required for the SDK List screen.
 */
data class SDKListData(

    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: LinkProperty,
    val summaryDescription: LinkProperty,
    val searchBarProperty: SearchBarProperty,
    val allowAllToggleTextProperty: LinkProperty,


    val otSdkListUIProperty: SdkListUIProperty,
    val otPCUIProperty: PCUIProperty?

    )
