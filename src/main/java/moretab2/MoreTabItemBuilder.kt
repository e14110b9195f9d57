/*
 * Decides which More tab entries appear and collects them in call order. Each addItemIfVisible
 * call tests one item against the shared MoreTabViewState: focus mode, feature flags, billing,
 * profile tags, hardware, referral state and kit list. It appends the item when it passes, and
 * build then hands back a copy. One builder serves one section, filled by the lambda that
 * MoreTabSectionBuilder.addSection runs on it.
 */
package moretab2

import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.*
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import app.cache.factory.MoreTabViewState
import purchase.flow.PurchaseFlowState
import app.referral.ReferralProgramState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import pridatro.accessMap
import pridatro.hasTag

internal class MoreTabItemBuilder(private val builderContext: MoreTabViewState) {
    /**
     * The list keeps call order and does not drop repeats, so adding the same item twice lists it
     * twice.
     */
    private val items = mutableListOf<MoreTabItem>()

    fun addItemIfVisible(item: MoreTabItem) {
        // An item shows only if the focus mode's own moreTabs list lacks it and its rule below
        // holds. The when has no else, so it must name every MoreTabItem, and a new entry will not
        // compile until it gets a rule.
        val isVisible = (builderContext.fendaDexMode.moreTabs.contains(item)
            .not() && when (item) {
            WALK -> true
            TRAININGS -> true
            FASTING -> true
            ONE_ON_ONE_COACHING -> run {
                // Coaching needs all of these: billing loaded with an auto-renew purchase, feature
                // state loaded, none of the TelneTo, TelneToLight or TortaTia tags, and the flag
                // on. Any state that is not yet Loaded hides it.
                builderContext.featureEnabledState.let { featureState ->
                    builderContext.billingState.let { billingState ->
                        billingState is PurchaseFlowState.ValidatedState.Loaded && billingState.purchaseState.hasAutoRenew(
                        ) && featureState is PridaTroState.Resolved.Loaded &&
                            featureState.hasTag(WebTagGroup.TelneTo).not() &&
                            featureState.hasTag(WebTagGroup.TelneToLight).not() &&
                            featureState.hasTag(WebTagGroup.TortaTia).not() &&
                            builderContext.featureFlags.isEnabled(Feature.ONE_ON_ONE_COACHING)
                    }
                }
            }
            PERIOD_TRACKER -> builderContext.fendaDexMode.resolveFeatures()
                .contains(FocusTarget.DalnoLorFocus)
            FOOD -> true
            // Statistics are hidden for these focus modes
            STATISTICS -> !((builderContext.fendaDexMode is FendaDexTabs.Course && (builderContext.fendaDexMode as FendaDexTabs.Course).courseType != CourseMode.MENTAL && (builderContext.hardwareState.hasBandConfig ||
                (builderContext.fendaDexMode as FendaDexTabs.Course).hasWallPilatesProgram() ||
                (builderContext.fendaDexMode as FendaDexTabs.Course).hasCoach() ))
                || (builderContext.fendaDexMode is FendaDexTabs.DalnoLor && (builderContext.hardwareState.hasBandConfig ||
                (builderContext.fendaDexMode as FendaDexTabs.DalnoLor).hasWallPilatesProgram() ||
                (builderContext.fendaDexMode as FendaDexTabs.DalnoLor).hasCoach())))
            WATER_TRACKER -> true
            CALORIE_TRACKER -> builderContext.featureFlags.isEnabled(Feature.CALORIES_TRACKER)
            CHALLENGES -> builderContext.featureFlags.isEnabled(Feature.CHALLENGES)
            // A null accessMap or null profileTags counts as no tags. The item then shows only in
            // TortaTia focus.
            PREMIUM_ACCESS -> (builderContext.featureEnabledState.accessMap?.profileTags?.isNotEmpty() == true)
                    || builderContext.fendaDexMode is FendaDexTabs.TortaTia
            CBT -> true
            // Each kit entry shows only when ixvoTroItems lists that same item.
            CHAIR_YOGA_KIT -> builderContext.ixvoTroItems.contains(CHAIR_YOGA_KIT)
            MINI_REFORMER_KIT -> builderContext.ixvoTroItems.contains(MINI_REFORMER_KIT)
            SCULPT_RECOVERY_KIT -> builderContext.ixvoTroItems.contains(SCULPT_RECOVERY_KIT)
            PILATES_SCULPT_KIT -> builderContext.ixvoTroItems.contains(PILATES_SCULPT_KIT)
            PILATES_POWER_KIT -> builderContext.ixvoTroItems.contains(PILATES_POWER_KIT)
            PILATES_KIT -> builderContext.ixvoTroItems.contains(PILATES_KIT)
            PILATES_STUDIO_KIT -> builderContext.ixvoTroItems.contains(PILATES_STUDIO_KIT)
            CALISTHENICS_KIT -> builderContext.ixvoTroItems.contains(CALISTHENICS_KIT)
            CALISTHENICS_IVORY_KIT -> builderContext.ixvoTroItems.contains(CALISTHENICS_IVORY_KIT)
            SOMATIC_KIT -> builderContext.ixvoTroItems.contains(SOMATIC_KIT)
            STRETCHING_KIT -> builderContext.ixvoTroItems.contains(STRETCHING_KIT)
            WALKING_KIT -> builderContext.ixvoTroItems.contains(WALKING_KIT)
            FULL_BODY_KIT -> builderContext.ixvoTroItems.contains(FULL_BODY_KIT)
            BETTER_ME_STORE -> true
            PILATES_CHALLENGE -> builderContext.fendaDexMode.hasChallenge() && builderContext.fendaDexMode.hasCoach()
            BETTER_ME_BAND -> builderContext.featureFlags.isEnabled(Feature.BANDS)
            BETTER_ME_SCALE -> builderContext.featureFlags.isEnabled(Feature.SCALE)
            LEAVE_FEEDBACK -> builderContext.featureFlags.isEnabled(Feature.FEEDBACK_ON_MORE_TAB)
            HELP -> true
            INVITE_FRIEND -> builderContext.referralProgramState.codeState.let {
                // A load error hides the invite only when the program is not available. Other
                // errors show it whatever the flag says, and every non-error state follows the
                // REFERRAL_PROGRAM flag.
                when(it) {
                    is ReferralProgramState.ReferralCodeState.ErrorState -> it.errorType != ReferralProgramLoadingErrorType.PROGRAM_NOT_AVAILABLE
                    else -> builderContext.featureFlags.isEnabled(Feature.REFERRAL_PROGRAM)
                }
            }
            // Needs NorteTix focus with a coach; every other focus mode hides it.
            SNAP_YOUR_MEAL -> builderContext.fendaDexMode.run { this is FendaDexTabs.NorteTix && this.hasCoach() }
            // Items the enum gained since; no section of the More tab adds them.
            REMINDERS, MANAGE_SUBSCRIPTION, PROMO_CODE -> true
        }
                )
        if (isVisible) {
            items += item
        }
    }

    /**
     * This returns a copy, so later adds on this builder do not change a list already handed out.
     */
    fun build(): List<MoreTabItem> = items.toList()
}
