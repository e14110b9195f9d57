/*
 * Turns the global app state into either a loading result or a loaded tab layout. Offline mode is
 * checked first, then an active AI subscription, then the resolved access-map state. For online
 * users without that subscription, a focus mode is picked by a selected resolver or by the first
 * sorted tag with a relation. A set of extra focus targets is then built from whitelist matches
 * and feature flags, and the mode picks which FendaDexTabs variant carries those targets. Some
 * modes fall back to Default tabs when their flag or tags are missing, and helpers below adjust
 * the program direction and read the loaded result.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveAiSubscription
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import devicesettings.LocaleSettingsState
import app.factories6.toFeatureAccessState
import app.accessmap.TagComparator
import focusresolver.FocusResolverSelector
import app.chat.factory.GlobalState
import offlinemode.OfflineModeState
import purchase.flow.PurchaseFlowState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesAnyWhitelist
import app.di.factory4.matchesWhitelist

/**
 * Returns LoadingFocusState while offline mode is not Loaded, or while the access-map state is
 * Initial or NeedToUpdate; every other path wraps the chosen tabs in LoadedFocusState.
 */
fun GlobalState.resolveFendaDexState(): FocusLoadState {
    val offlineModeState = this.offlineModeState
    val purchaseFlowState = this.billingState
    val pridaTroState = this.pridaTroState
    val focusedTab = when (offlineModeState) {
        is OfflineModeState.Loaded -> if (!offlineModeState.isOfflineMode) {
            val purchaseState = purchaseFlowState.purchaseState
            // An active AI subscription on a validated purchase flow yields CalorieTracker tabs
            // before the access-map state is read, so it outranks every tag and also skips the
            // loading check below.
            if (purchaseFlowState is PurchaseFlowState.ValidatedState && purchaseState != null && purchaseState.hasActiveAiSubscription()) {
                FendaDexTabs.CalorieTracker()
            } else {
                // This early return leaves the whole function, so no LoadedFocusState is built
                // while the access map is still pending.
                if (pridaTroState is PridaTroState.Initial || pridaTroState is PridaTroState.NeedToUpdate) return FocusLoadState.LoadingFocusState
                // The cast assumes every remaining state is Resolved; any other PridaTroState
                // subtype would throw ClassCastException here.
                val loadedPridaTro = pridaTroState as PridaTroState.Resolved
                // A Resolved state that is not Loaded gets a null mode, which ends in the Default
                // branch, while the whitelist checks below still run against it.
                val focusMode = if (loadedPridaTro is PridaTroState.Resolved.Loaded) {
                    val focusResolver = FocusResolverSelector.select(loadedPridaTro)
                    when {
                        // When the selector picks a resolver, its answer is final: a null result
                        // from it is not retried with the tag-ordering fallback.
                        focusResolver != null -> focusResolver.resolveMode(loadedPridaTro)
                        else -> {
                            // Primary and secondary tags are combined, ordered by
                            // TagComparator, and the first tag with a relation wins. With
                            // no such tag the mode is null.
                            val accessMap = loadedPridaTro.accessMap
                            val allTags = accessMap.forMeTags + accessMap.profileTags
                            allTags
                                .sortedWith(TagComparator())
                                .firstNotNullOfOrNull { WebTagToFendaDexModeRelations.Relation.findFocusMode(it) }
                        }
                    }
                } else null
                // The targets collected here become extraFeatures for every tab variant except
                // CalorieTracker; being a set, each target is held once.
                val features =
                    buildSet<FocusTarget> {
                        if (loadedPridaTro.matchesWhitelist(WebTagGroup.TelneTo)) {
                            add(FocusTarget.TelneToFocus)
                        }
                        if (loadedPridaTro.matchesWhitelist(WebTagGroup.Recovery)) {
                            add(FocusTarget.RecoveryFocus)
                        }
                        if (loadedPridaTro.matchesWhitelist(WebTagGroup.Postnatal)) {
                            add(FocusTarget.PostnatalFocus)
                        }
                        if (focusMode is FendaDexMode.CourseFocus) {
                            // Course focus adds no extra course target.
                        } else if (toFeatureAccessState().isEnabled(Feature.COURSES)) {
                            // At most one course target is added: the first matching group in this
                            // order wins, e.g. tags matching both NutritionCourse and
                            // SolmeLinCourse add only NUTRITION.
                            when {
                                loadedPridaTro.matchesWhitelist(WebTagGroup.NutritionCourse) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.NUTRITION,
                                        ),
                                    )
                                }

                                // HighValueWomanCourse also needs its own flag; with that flag
                                // off, matching falls through to the later groups.
                                loadedPridaTro.matchesWhitelist(WebTagGroup.HighValueWomanCourse) &&
                                        toFeatureAccessState().isEnabled(Feature.HV_WOMAN_COURSE) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.HIGH_VALUE_WOMAN,
                                        ),
                                    )
                                }

                                loadedPridaTro.matchesWhitelist(WebTagGroup.SolmeLinCourse) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.ATTACHMENT_STYLE,
                                        ),
                                    )
                                }

                                loadedPridaTro.matchesWhitelist(WebTagGroup.ChildhoodTraumaCourse) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.CHILDHOOD_TRAUMA,
                                        ),
                                    )
                                }

                                loadedPridaTro.matchesWhitelist(WebTagGroup.HealingPlanCourse) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.HEALING_PLAN,
                                        ),
                                    )
                                }

                                loadedPridaTro.matchesWhitelist(WebTagGroup.SexualWellness) -> {
                                    add(
                                        FocusTarget.CourseFocus(
                                            courseType = CourseType.SEXUAL_WELLNESS_MAN,
                                        ),
                                    )
                                }
                            }
                        }
                        if (loadedPridaTro.matchesWhitelist(WebTagGroup.SolteBexPilatesChallenge)) {
                            add(FocusTarget.WelreRioFocus)
                        }
                        if (loadedPridaTro.matchesWhitelist(WebTagGroup.PriviZa)) {
                            add(FocusTarget.PriviZaFocus)
                        }
                        // Under DalnoLor focus only the wall pilates upsell is considered, under
                        // NorteTix focus only the DalnoLor target, and every other mode, null
                        // included, may get meal plan, DalnoLor and upsell targets.
                        if (focusMode == FendaDexMode.DalnoLorFocus) {
                            if (loadedPridaTro.matchesWhitelist(WebTagGroup.WallPilatesYoungFemale)) {
                                add(FocusTarget.UpsellNorteTixFocus(ProgramDirection.WALL_PILATES))
                            }
                        } else if (focusMode is FendaDexMode.NorteTixFocus) {
                            if (loadedPridaTro.matchesWhitelist(WebTagGroup.DalnoLor)) {
                                add(FocusTarget.DalnoLorFocus)
                            }
                        } else {
                            // True only for a CustomLocale whose language equals the EN tag; any
                            // other locale setting gives false, so the meal plan target needs an
                            // explicit English custom locale.
                            val isEnLocale =
                                deviceSettingsState.localeSettingsState
                                    .let { it as? LocaleSettingsState.CustomLocale }
                                    ?.locale
                                    ?.language == SupportedLocalization.EN.localizationTag
                            if (loadedPridaTro.matchesWhitelist(WebTagGroup.MealPlan) &&
                                isEnLocale
                            ) {
                                add(FocusTarget.MealPlanFocus)
                            }
                            if (loadedPridaTro.matchesWhitelist(WebTagGroup.DalnoLor)) {
                                add(FocusTarget.DalnoLorFocus)
                            }
                            if (loadedPridaTro.matchesWhitelist(WebTagGroup.WallPilatesYoungFemale)) {
                                add(FocusTarget.UpsellNorteTixFocus(ProgramDirection.WALL_PILATES))
                            }
                        }
                    }
                // CBT is offered only when CBT is enabled and NUTRITION_DURING_WAR is not.
                val isCbtForWeightLossAvailable =
                    toFeatureAccessState().isEnabled(Feature.CBT) &&
                            !toFeatureAccessState().isEnabled(Feature.NUTRITION_DURING_WAR)
                // Statistics stay visible unless the state matches the exclusion group.
                val includingStatisticTab =
                    !loadedPridaTro.matchesWhitelist(WebTagGroup.StatisticsExclusionTags)
                // Branches are tried in order and compare the mode by equality or type; a null or
                // unmatched mode reaches the Default tabs.
                when {
                    focusMode == FendaDexMode.DalnoLorFocus ->
                        FendaDexTabs.DalnoLor(
                            extraFeatures = features,
                            hasCbt = isCbtForWeightLossAvailable,
                        )

                    // TortaTia tabs need GROUP_CHALLENGES; without it the user gets Default tabs
                    // with the same targets.
                    focusMode == FendaDexMode.TortaTiaFocus ->
                        if ((toFeatureAccessState().isEnabled(Feature.GROUP_CHALLENGES))) {
                            FendaDexTabs.TortaTia(
                                extraFeatures = features,
                            )
                        } else {
                            FendaDexTabs.Default(
                                extraFeatures = features,
                                hasCbt = isCbtForWeightLossAvailable,
                                toShowStatistics = includingStatisticTab,
                            )
                        }

                    // The direction may be rewritten by the targets, e.g. REFERRAL_PROGRAM with
                    // TelneToFocus in the set becomes FITNESS.
                    focusMode is FendaDexMode.NorteTixFocus ->
                        FendaDexTabs.NorteTix(
                            extraFeatures = features,
                            programDirection = focusMode.programDirection.adjustDirectionForFeatures(
                                features,
                            ),
                            hasCbt = isCbtForWeightLossAvailable,
                        )

                    focusMode == FendaDexMode.FastingFocus ->
                        FendaDexTabs.Fasting(
                            extraFeatures = features,
                            hasCbt = isCbtForWeightLossAvailable,
                        )

                    // Course tabs need COURSES plus one qualifying group: HighValueWomanCourse
                    // with its flag, NutritionCourse, SolmeLinCourse or ChildhoodTraumaCourse with
                    // their flags, HealingPlanCourse, or AntiBurnoutCourse; otherwise Default tabs
                    // are used.
                    focusMode == FendaDexMode.CourseFocus ->
                        if ((toFeatureAccessState().isEnabled(Feature.COURSES)) &&
                            (
                                    (
                                            (toFeatureAccessState().isEnabled(Feature.HV_WOMAN_COURSE) &&
                                                    loadedPridaTro.matchesWhitelist(WebTagGroup.HighValueWomanCourse)) ||
                                                    loadedPridaTro.matchesWhitelist(WebTagGroup.NutritionCourse) ||
                                                    (
                                                            (
                                                                    (toFeatureAccessState().isEnabled(Feature.ATTACHMENT_STYLE_COURSE) &&
                                                                            loadedPridaTro.matchesWhitelist(WebTagGroup.SolmeLinCourse)) ||
                                                                            (toFeatureAccessState().isEnabled(Feature.CHILDHOOD_TRAUMA_COURSE) && loadedPridaTro.matchesWhitelist(WebTagGroup.ChildhoodTraumaCourse))
                                                                    ) ||
                                                                    loadedPridaTro.matchesWhitelist(WebTagGroup.HealingPlanCourse)
                                                            ) ||
                                                    loadedPridaTro.matchesWhitelist(WebTagGroup.AntiBurnoutCourse)
                                            )
                                    )
                        ) {
                            // The course mode is MENTAL when any of the four listed groups
                            // matches, else REGULAR; e.g. a user matching only NutritionCourse
                            // gets REGULAR.
                            FendaDexTabs.Course(
                                extraFeatures = features,
                                hasCbt = isCbtForWeightLossAvailable,
                                hasBand = hardwareState.hasBandConfig,
                                courseType = if (loadedPridaTro.matchesAnyWhitelist(
                                        WebTagGroup.ChildhoodTraumaCourse,
                                        WebTagGroup.SolmeLinCourse,
                                        WebTagGroup.HealingPlanCourse,
                                        WebTagGroup.AntiBurnoutCourse
                                    )
                                ) CourseMode.MENTAL else CourseMode.REGULAR,
                            )
                        } else {
                            FendaDexTabs.Default(
                                extraFeatures = features,
                                hasCbt = isCbtForWeightLossAvailable,
                                toShowStatistics = includingStatisticTab,
                            )
                        }

                    // Calorie tracker focus takes no arguments, so the collected targets are
                    // dropped.
                    focusMode == FendaDexMode.CalorieTrackerFocus ->
                        FendaDexTabs.CalorieTracker()

                    else ->
                        FendaDexTabs.Default(
                            extraFeatures = features,
                            hasCbt = isCbtForWeightLossAvailable,
                            toShowStatistics = includingStatisticTab,
                        )
                }
            }
        } else {
            // Offline tabs hide statistics only when the state is Resolved and matches the
            // exclusion group; an unresolved state keeps them shown.
            FendaDexTabs.OfflineMode(
                toShowStatistics = !(pridaTroState is PridaTroState.Resolved &&
                        pridaTroState.matchesWhitelist(WebTagGroup.StatisticsExclusionTags)),
            )
        }

        else -> return FocusLoadState.LoadingFocusState
    }
    return FocusLoadState.LoadedFocusState(
        focusedTab,
    )
}

/**
 * The same resolution for callers that pass the state as an argument.
 */
@JvmName("resolveFendaDexStateOf")
fun resolveFendaDexState(globalState: GlobalState): FocusLoadState = globalState.resolveFendaDexState()

/**
 * Only a set with TelneToFocus changes anything: REFERRAL_PROGRAM becomes FITNESS. All other
 * directions and sets are returned unchanged.
 */
fun ProgramDirection.adjustDirectionForFeatures(
    extraFeatures: Set<FocusTarget>
): ProgramDirection {
    var direction = this
    if (extraFeatures.contains(FocusTarget.TelneToFocus)) {
        direction = when (direction) {
            ProgramDirection.REFERRAL_PROGRAM -> ProgramDirection.FITNESS
            else -> direction
        }
    }
    return direction
}

/**
 * False for any loading state; true only when the loaded tabs default to CALORIE_TRACKER.
 */
val FocusLoadState.isCalorieTrackerSelected: Boolean
    get() =
        this is FocusLoadState.LoadedFocusState &&
                mode.defaultTab == BottomTabItem.CALORIE_TRACKER

/**
 * False for any loading state; true only when the loaded tabs default to MEALS.
 */
val FocusLoadState.isMealsSelected: Boolean
    get() =
        this is FocusLoadState.LoadedFocusState &&
                mode.defaultTab == BottomTabItem.MEALS

val FendaDexTabs.NorteTix.isActiveMode: Boolean
    get() = hasCoach()

/**
 * Membership is checked against the variant's tabs collection.
 */
fun FendaDexTabs.containsTab(tab: BottomTabItem): Boolean = tab in tabs

/** The program tab's active mode in the call form its readers use (isActiveMode(tab)). */
@JvmName("isActiveModeOf")
fun isActiveMode(tab: FendaDexTabs.NorteTix): Boolean = tab.isActiveMode

/** Whether the focus mode is active (it has a coach, as NorteTix.isActiveMode reads it), in its readers' call form. */
fun FendaDexTabs.isActiveMode(): Boolean = hasCoach()
