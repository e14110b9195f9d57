/*
 * Ties each promo code origin to the NavigationEvent reported as its purchase flow source: the two
 * sale screens map to screen events, and profile and deep link map to entry points.
 */
package com.jalvivo.obvibex.reduxcore.promocode

import app.navigation4.FeatureScreen
import app.navigation4.NavigationEvent
import app.navigation4.OnboardingScreen

enum class PromoCodeSource(val purchaseFlowSource: NavigationEvent) {
    ONBOARDING_FEATURE_SALE_SCREEN(purchaseFlowSource = OnboardingScreen),
    MEAL_PLAN_SALE_SCREEN(purchaseFlowSource = FeatureScreen),
    PROFILE_SCREEN(purchaseFlowSource = NavigationEvent.EntryPoint.Profile),
    DEEP_LINK(purchaseFlowSource = NavigationEvent.EntryPoint.Deeplink)
}
