/*
 * Turns the global state into the More tab's state. It waits until four parts of that state are
 * loaded, then gathers them into a view state that the items builder turns into sections. It also
 * attaches action flows that dispatch the screen's actions through the dispatcher. The upsell kit
 * items are the kits whose tag appears in the purchases' access map, each turned into a More tab
 * item through a fixed table.
 */
package moretab

import actions.ActionFlow
import app.cache.factory.MoreTabViewState
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import app.factories6.toFeatureAccessState
import app.redux.ActionDispatcher
import app.user.mapping.Avatar
import app.webtag.matches
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import items.ItemsBuilder
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

internal class MoreTabViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val ixvoTroProvider: UpsellKits,
    val itemsBuilder: ItemsBuilder
) {
    /**
     * Loading until the focus, the purchases' access, the billing check and the user's properties
     * are all in; then the user header, the sections the items builder makes, and the callbacks.
     */
    fun map(state: GlobalState): MoreTabState {
        // If any one of these four parts is not yet in its loaded form, the whole tab returns
        // Loading.
        val focus = state.resolveFendaDexState() as? FocusLoadState.LoadedFocusState ?: return MoreTabState.Loading
        val pridaTroState = state.pridaTroState as? PridaTroState.Resolved ?: return MoreTabState.Loading
        val billingState = state.billingState as? PurchaseFlowState.ValidatedState ?: return MoreTabState.Loading
        // A Loaded user properties state that holds a null user also yields Loading.
        val user = (state.userState.userPropertiesState as? LoadState.Loaded)?.user ?: return MoreTabState.Loading
        // Only the resolved and validated forms reach the view state, so the items builder never
        // sees a loading case for focus, purchases' access or billing.
        val viewState = MoreTabViewState(
            fendaDexMode = focus.mode,
            pridaTroState = pridaTroState,
            billingState = billingState,
            featureAccessState = state.toFeatureAccessState(),
            referralProgramState = state.referralProgramState,
            remoteConfigState = state.remoteConfigState,
            hardwareState = state.hardwareState,
            ixvoTroItems = upsellKitItems(pridaTroState),
        )
        // Each ActionFlow block runs a step extension on this mapper, and that step dispatches
        // through actionDispatcher; selectedItemClicked forwards the item it receives.
        return MoreTabState.Loaded(
            userState = UserViewState(user.fullName, Avatar.AvatarResolverFactory.fromUser(user)),
            itemsWithSections = itemsBuilder.build(viewState),
            screenViewed = ActionFlow(null) { MapToViewStateStep1() },
            profileClicked = ActionFlow(null) { MapToViewStateStep2() },
            selectedItemClicked = ActionFlow(null) { item -> MapToViewStateStep3(item) },
        )
    }

    /**
     * The kit items whose upsell tag the purchases' access map grants, in the upsell kits' order.
     */
    private fun upsellKitItems(pridaTroState: PridaTroState): List<MoreTabItem> {
        // With no access map, no kit items appear.
        val accessMap = pridaTroState.getAccessMap() ?: return emptyList()
        // A kit counts if its tag is granted by either forMeTags or profileTags.
        val tags = accessMap.forMeTags + accessMap.profileTags
        // Walking the fixed kit array keeps its order, and mapNotNull skips any kit missing from
        // kitItems. distinct merges kits that share an item: if both the female and male pilates
        // upsells match, only one PILATES_KIT results.
        return UpsellKits.upsellKits
            .filter { kit -> tags.any { kit.matches(it) } }
            .mapNotNull { kit -> kitItems[kit] }
            .distinct()
    }

    /**
     * Several upsell tags map to the same item, which is why upsellKitItems needs distinct.
     */
    private companion object {
        /** Each upsell kit's More tab item, by name. */
        val kitItems: Map<WebTag.Upsell, MoreTabItem> = mapOf(
            PridaTro.pilatesKitFemaleUpsell to MoreTabItem.PILATES_KIT,
            PridaTro.pilatesKitMaleUpsell to MoreTabItem.PILATES_KIT,
            PridaTro.chairYogaKitFemaleUpsell to MoreTabItem.CHAIR_YOGA_KIT,
            PridaTro.miniReformerKitUpsell to MoreTabItem.MINI_REFORMER_KIT,
            PridaTro.pilatesPowerKitFemaleUpsell to MoreTabItem.PILATES_POWER_KIT,
            PridaTro.pilatesSculptKitFemaleUpsell to MoreTabItem.PILATES_SCULPT_KIT,
            PridaTro.pilatesStudioKitFemaleUpsell to MoreTabItem.PILATES_STUDIO_KIT,
            PridaTro.calisthenicsKitMaleUpsell to MoreTabItem.CALISTHENICS_KIT,
            PridaTro.calisthenicsKitFemaleUpsell to MoreTabItem.CALISTHENICS_KIT,
            PridaTro.somaticKitFemaleUpsell to MoreTabItem.SOMATIC_KIT,
            PridaTro.stretchingKitFemaleUpsell to MoreTabItem.STRETCHING_KIT,
            PridaTro.walkingKitFemaleUpsell to MoreTabItem.WALKING_KIT,
            PridaTro.fullBodyKitFemaleUpsell to MoreTabItem.FULL_BODY_KIT,
        )
    }
}
