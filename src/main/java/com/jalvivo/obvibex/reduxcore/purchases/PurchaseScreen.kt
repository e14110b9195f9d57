package com.jalvivo.obvibex.reduxcore.purchases

/**
 * The purchase screens a flow can lead to. PurchaseRouter.navigateByScreen matches on the ordinal,
 * so the order here is the order of its branches.
 */
enum class PurchaseScreen {
    TrialSwitch,
    PromoCodePurchase,
    Upsell,
    LimitedOffer,
    ExpiredLimitedOffer,
    TrialGift,
    GiftLaunch,
    PremiumPackOffer,
    Downgrade,
    AppLaunchGift,
    QrUpsell,
}
