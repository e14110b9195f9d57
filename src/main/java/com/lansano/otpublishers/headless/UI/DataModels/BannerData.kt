package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalUIProperty

/**
 * A data class representing the data required for the banner.
 */
data class BannerData(

    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,

    val bannerShowRejectAllButton : Boolean,
    val bannerRejectAllButtonText : String,
    val bannerSettingButtonDisplayLink: Boolean,

    val bannerMPButtonColor : String?,
    val bannerMPButtonTextColor : String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,

    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle : String,
    val bannerDPDDescription : String,


    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: GlobalUIProperty?,
)
