/*
 * Enumerates the places a purchase flow can start from and flags some of them as upsell sources
 * through UpsellTagProvider.
 */
package com.jalvivo.obvibex.common.sources

enum class PurchaseSource {
    TODAY,
    TODAY_UPSELL,
    TRAININGS,
    TRAININGS_UPSELL,
    MEAL_PLAN_DETAILS_UPSELL,
    DISH_DETAILS_UPSELL,
    FINISHED_MEAL_PLAN_UPSELL,
    EXPIRED,
    EXPIRED_UPSELL,
    LAUNCH,
    QR_FLOW,
    APP_LAUNCH_UPSELL,
    LIMITED_OFFER,
    LIMITED_OFFER_UPSELL,
    DOWNGRADE,
    EXPIRED_PUSH,
    PROMO_CODES_ONBOARDING_SALE_SCREEN,
    PROMO_CODES_FEATURE_SALE_SCREEN,
    PROMO_CODES_PROFILE_SCREEN,
    UPGRADE_TO_PREMIUM_PACK,
    ONBOARDING,
    CHALLENGES_LIST,
    CHALLENGE_PREVIEW,
    ONBOARDING_UPSELL,
    ;


    /**
     * Computed once per constant on first read; for example, TODAY_UPSELL gives true and TODAY
     * gives false.
     */
    val isUpsellSource: Boolean by lazy { UpsellTagProvider(this) }


}
