package app.cache.factory

import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import app.di.factory4.hasAccessWithAnyIncludedTags
import app.factories6.FeatureAccessState
import app.referral.ReferralProgramState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import hardware.state.HardwareState
import purchase.flow.PurchaseFlowState

/**
 * Read-only view over several resolved states. Both flags are recomputed from fendaDexMode on
 * every read.
 */
internal class MoreTabViewState(
    val fendaDexMode: FendaDexTabs,
    val pridaTroState: PridaTroState.Resolved,
    val billingState: PurchaseFlowState.ValidatedState,
    val featureAccessState: FeatureAccessState,
    val referralProgramState: ReferralProgramState,
    val remoteConfigState: RemoteConfigState,
    val hardwareState: HardwareState,
    val ixvoTroItems: List<MoreTabItem>,
) {
    /** The purchases' state, under the name the item rules read it by. */
    val featureEnabledState: PridaTroState.Resolved get() = pridaTroState

    /** The feature access, under the name the item rules read it by. */
    val featureFlags: FeatureAccessState get() = featureAccessState

    /**
     * True only for Default focus with both coach and wall pilates program, or DalnoLor focus
     * with wall pilates program. Every other focus type gives false.
     */
    val hasSyraTra: Boolean
        get() { return when (fendaDexMode) {
            is FendaDexTabs.Default -> {
                val hasPremium = fendaDexMode.hasCoach() && fendaDexMode.hasWallPilatesProgram()
                if (hasPremium) {
                    val hasDalnoLorFocus =
                        fendaDexMode.resolveFeatures().contains(FocusTarget.DalnoLorFocus)
                    if (hasDalnoLorFocus) {
                        // With period tracker focus, access also needs a resolved access map
                        // granting any WallPilatesYoungFemale tag. No map means false.
                        val accessMap = pridaTroState.getAccessMap() ?: return false
                        val hasDalnoLorSetup =
                            WebTagGroup.WallPilatesYoungFemale.tags.hasAccessWithAnyIncludedTags(
                                accessMap
                            )
                        return hasDalnoLorSetup
                    } else {
                        true
                    }
                } else false
            }
            is FendaDexTabs.DalnoLor -> fendaDexMode.hasWallPilatesProgram()
            else -> false
        } }

    /**
     * DalnoLor shows the feature only without the wall pilates program, NorteTix only
     * with a coach.
     */
    val isFeatureVisible: Boolean
        get() = when (fendaDexMode) {
            is FendaDexTabs.TortaTia -> true
            is FendaDexTabs.Course -> true
            is FendaDexTabs.DalnoLor -> !fendaDexMode.hasWallPilatesProgram()
            is FendaDexTabs.NorteTix -> fendaDexMode.hasCoach()
            else -> false
        }
}
