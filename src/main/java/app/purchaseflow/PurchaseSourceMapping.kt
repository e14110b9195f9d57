/*
 * Maps navigation events to the purchase source that reports them, and back again. Both directions
 * read one ordered table. The reverse lookup scans its entries, so events that share a source
 * collapse to the earliest one. A round trip from event to source and back to an event therefore
 * need not return the event it started with.
 */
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
 * mapOf keeps insertion order, and the reverse lookup relies on it. For example,
 * PROMO_CODES_PROFILE_SCREEN is listed for Profile and then for Deeplink, so the reverse lookup
 * yields Profile. Likewise, ONBOARDING_UPSELL yields LaunchEvent.Onboarding, not
 * UpsellEvent.Upsell.
 */
private val sourceToFlowMap: Map<NavigationEvent, PurchaseSource> = mapOf(
    TelneToOffer to PurchaseSource.UPGRADE_TO_PREMIUM_PACK,
    NavigationEvent.EntryPoint.Profile to PurchaseSource.PROMO_CODES_PROFILE_SCREEN,
    NavigationEvent.EntryPoint.Deeplink to PurchaseSource.PROMO_CODES_PROFILE_SCREEN,
    OnboardingScreen to PurchaseSource.PROMO_CODES_ONBOARDING_SALE_SCREEN,
    FeatureScreen to PurchaseSource.PROMO_CODES_FEATURE_SALE_SCREEN,
    MealPlanRoute.MealPlanDetails to PurchaseSource.MEAL_PLAN_DETAILS_UPSELL,
    MealPlanRoute.DishDetails to PurchaseSource.DISH_DETAILS_UPSELL,
    MealPlanRoute.FinishedMealPlan to PurchaseSource.FINISHED_MEAL_PLAN_UPSELL,
    MealPlanRoute.Onboarding to PurchaseSource.ONBOARDING,
    LaunchEvent.Onboarding to PurchaseSource.ONBOARDING_UPSELL,
    LaunchEvent.AppLaunch to PurchaseSource.APP_LAUNCH_UPSELL,
    LaunchEvent.Today to PurchaseSource.TODAY_UPSELL,
    LaunchEvent.Trainings to PurchaseSource.TRAININGS_UPSELL,
    LaunchEvent.MonetizationPush to PurchaseSource.LIMITED_OFFER_UPSELL,
    LaunchEvent.Expired to PurchaseSource.EXPIRED_UPSELL,
    UpsellEvent.Upsell to PurchaseSource.ONBOARDING_UPSELL,
    UpsellEvent.Trainings to PurchaseSource.TRAININGS,
    UpsellEvent.AppLaunch to PurchaseSource.LAUNCH,
    UpsellEvent.SolteBex to PurchaseSource.TODAY,
    NavigationEvent.SubscriptionEvent.Push to PurchaseSource.LIMITED_OFFER,
    NavigationEvent.SubscriptionEvent.Expired to PurchaseSource.EXPIRED_PUSH,
    NavigationEvent.QRFlow to PurchaseSource.QR_FLOW,
    NavigationEvent.ChallengesList to PurchaseSource.CHALLENGES_LIST,
    NavigationEvent.ChallengePreview to PurchaseSource.CHALLENGE_PREVIEW,
    NavigationEvent.DowngradeSubscription to PurchaseSource.DOWNGRADE,
)

// Several events share a source; the first matching entry wins.
fun PurchaseSource.getFlowForSource(): NavigationEvent =
    sourceToFlowMap.entries.first { it.value == this }.key

/**
 * getValue throws NoSuchElementException for an event not in the table rather than returning null.
 * The reverse lookup above likewise throws, from first, for a source that is not listed.
 */
fun NavigationEvent.getSourceForFlow(): PurchaseSource = sourceToFlowMap.getValue(this)

/**
 * The two lookups above under the form their callers use (`PurchaseSourceMapping.getSourceForFlow(event)`).
 */
object PurchaseSourceMapping {
    // Delegates to the extension, so an unlisted event throws here too.
    fun getSourceForFlow(event: NavigationEvent): PurchaseSource = event.getSourceForFlow()

    // Delegates to the extension, so a shared source resolves to its earliest event here as well.
    fun getFlowForSource(source: PurchaseSource): NavigationEvent = source.getFlowForSource()

    /** The flow that the upsell's viewed and close reports carry: the source's flow. */
    fun analyticsFlow(source: PurchaseSource): NavigationEvent = source.getFlowForSource()
}
