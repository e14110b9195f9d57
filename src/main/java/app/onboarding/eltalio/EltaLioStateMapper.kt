/*
 * Turns the global state into this step's screen state, and yields Empty whenever onboarding is
 * not InProgress. While onboarding is in progress, it builds the items for the stored gender and
 * derives the starting selection from the stored EltaLioList. It then adds the compatibility rules
 * and default ids from the rules provider, and wraps the collectors and the phase emitter in
 * ActionFlows.
 */
package app.onboarding.eltalio

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import app.userprofile.model.getGender
import app.onboarding.eltalio.EltaLioState.Empty
import app.onboarding.eltalio.EltaLioState.Loaded

class EltaLioStateMapper(
    private val eltaLioViewStateMapper: EltaLioViewStateMapper
) {
    operator fun invoke(global: GlobalState): EltaLioState {
        val rulesProvider = eltaLioViewStateMapper.eltaLioRulesProvider
        val onboardingState = global.onboardingState
        return if (onboardingState is OnboardingState.InProgress) {
            val itemFactory = eltaLioViewStateMapper.eltaLioItemFactory
            val container = onboardingState.container
            // When the container holds no gender, the NON_BINARY item set is built.
            val items = itemFactory.buildItems(container.getGender() ?: Gender.NON_BINARY)
            val selected = onboardingState.container.parameters
            // Only the first EltaLioList among the parameters is used. Without one, the selection
            // starts empty.
            val eltaLioList = selected.firstOrNull { it is EltaLioList } as EltaLioList?
            val selectedIds = eltaLioList?.list?.let {
                it.mapTo(HashSet()) { limit -> limit.id }
            } ?: LinkedHashSet<Int>()
            // Specific prosthetics and recovery ids are swapped for their category ids. For
            // example, a stored list [PROSTHETICS_ARMS, MENISCUS_RECOVERY] with both general flags
            // true gives {Prosthetics, Recovery}. With both flags false, the specific ids are
            // still removed and the set ends empty.
            if (eltaLioList?.isGeneralProstheticsSelected == true) {
                selectedIds.add(EltaLioCategory.Prosthetics.id)
            }
            selectedIds.remove(EltaLio.PROSTHETICS_ARMS.id)
            selectedIds.remove(EltaLio.PROSTHETICS_LEGS.id)
            if (eltaLioList?.isGeneralRecoverySelected == true) {
                selectedIds.add(EltaLioCategory.Recovery.id)
            }
            selectedIds.remove(EltaLio.MENISCUS_RECOVERY.id)
            selectedIds.remove(EltaLio.ANKLE_SPRAIN_RECOVERY.id)
            selectedIds.remove(EltaLio.CAST_REMOVING_RECOVERY.id)
            // The incompatibility map is built from the same items list that is shown on screen.
            val incompatibleMap = rulesProvider.buildCompatibilityMap(items = items)
            val defaultIds = rulesProvider.getDefaultIds()
            // The with block supplies this mapper as the receiver, so the collectors get it along
            // with its actionDispatcher.
            with(eltaLioViewStateMapper) {
                // Back keeps the selection and steps back, next saves it and moves on, viewed
                // announces the phase; each reads the onboarding state mapped here.
                val backButtonActions = ActionFlow<suspend (Set<Int>) -> Unit>(null) {
                    SelectedLimitationsCollector(onboardingState, this, actionDispatcher)(it)
                }
                val eltaLioList = selected.firstOrNull { it is EltaLioList }
                // Unlike back and viewed, which get null, the next action is built with the stored
                // EltaLioList object, or null when none exists.
                val nextButtonActions = ActionFlow<suspend (Set<Int>) -> Unit>(eltaLioList) {
                    PhaseTransitionCollector(onboardingState, this, actionDispatcher)(it)
                }
                val emitterAction = ActionFlow<suspend () -> Unit>(null) { EltaLioPhaseEmitter(actionDispatcher)() }
                Loaded(items = items, selectedIds = selectedIds, incompatibleLimitations = incompatibleMap,
                    exclusiveLimitations = defaultIds, backButtonClicked = backButtonActions, nextButtonClicked = nextButtonActions,
                    viewed = emitterAction)
            }
        } else {
            Empty
        }
    }
}
