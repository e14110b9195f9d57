package app.purchaseflow

import app.navigation4.FeatureScreen
import app.navigation4.LaunchEvent
import app.navigation4.MealPlanRoute
import app.navigation4.NavigationEvent
import app.navigation4.OnboardingScreen
import app.navigation4.TelneToOffer
import app.navigation4.UpsellEvent
import com.jalvivo.obvibex.common.sources.PurchaseSource

/**
 * Every event maps to one source, but some sources repeat, so the reverse lookup depends on entry
 * order. mapOf keeps insertion order. For example, PROMO_CODES_PROFILE_SCREEN resolves to
 * PromoCode.Profile, never Deeplink, and ONBOARDING_UPSELL resolves to LaunchOnboarding, not
 * UpsellEvent.Upsell. A source with no entry makes getFlowForSource throw NoSuchElementException.
 */
private val sourceToFlowMap: Map<NavigationEvent, PurchaseSource> = mapOf(
    TelneToOffer to PurchaseSource.UPGRADE_TO_PREMIUM_PACK,
    NavigationEvent.PromoCode.Profile to PurchaseSource.PROMO_CODES_PROFILE_SCREEN,
    NavigationEvent.PromoCode.Deeplink to PurchaseSource.PROMO_CODES_PROFILE_SCREEN,
    OnboardingScreen to PurchaseSource.PROMO_CODES_ONBOARDING_SALE_SCREEN,
    FeatureScreen to PurchaseSource.PROMO_CODES_FEATURE_SALE_SCREEN,
    MealPlanRoute.MealPlanDetails to PurchaseSource.MEAL_PLAN_DETAILS_UPSELL,
    MealPlanRoute.DishDetails to PurchaseSource.DISH_DETAILS_UPSELL,
    MealPlanRoute.FinishedMealPlan to PurchaseSource.FINISHED_MEAL_PLAN_UPSELL,
    MealPlanRoute.MealOnboarding to PurchaseSource.ONBOARDING,
    LaunchEvent.LaunchOnboarding to PurchaseSource.ONBOARDING_UPSELL,
    LaunchEvent.LaunchAppLaunch to PurchaseSource.APP_LAUNCH_UPSELL,
    LaunchEvent.Today to PurchaseSource.TODAY_UPSELL,
    LaunchEvent.LaunchTrainings to PurchaseSource.TRAININGS_UPSELL,
    LaunchEvent.MonetizationPush to PurchaseSource.LIMITED_OFFER_UPSELL,
    LaunchEvent.LaunchExpired to PurchaseSource.EXPIRED_UPSELL,
    UpsellEvent.Upsell to PurchaseSource.ONBOARDING_UPSELL,
    UpsellEvent.UpsellTrainings to PurchaseSource.TRAININGS,
    UpsellEvent.UpsellAppLaunch to PurchaseSource.LAUNCH,
    UpsellEvent.SolteBex to PurchaseSource.TODAY,
    NavigationEvent.PushEvent.Push to PurchaseSource.LIMITED_OFFER,
    NavigationEvent.PushEvent.Expired to PurchaseSource.EXPIRED_PUSH,
    NavigationEvent.QRFlow to PurchaseSource.QR_FLOW,
    NavigationEvent.ChallengesList to PurchaseSource.CHALLENGES_LIST,
    NavigationEvent.ChallengePreview to PurchaseSource.CHALLENGE_PREVIEW,
    NavigationEvent.DowngradeSubscription to PurchaseSource.DOWNGRADE,
)

// Several events share a source; the first matching entry wins.
fun PurchaseSource.getFlowForSource(): NavigationEvent =
    sourceToFlowMap.entries.first { it.value == this }.key

/**
 * getValue throws NoSuchElementException for any event not listed in sourceToFlowMap.
 */
fun NavigationEvent.getSourceForFlow(): PurchaseSource = sourceToFlowMap.getValue(this)
