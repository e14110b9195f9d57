/*
 * Turns the global state into the onboarding focus-zone screen. mapToViewState builds the loaded
 * state from the onboarding container. Its click flows create one-shot coroutine objects that call
 * toJalviVel and dispatch onboarding actions through actionDispatcher. Each call returns a new
 * view state built only from the GlobalState it is given.
 */
package solredex.mapper

import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.userprofile.model.JalviVel
import app.userprofile.model.get
import app.userprofile.model.getParameter
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

class SolreDexViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val itemsFactory: SolreDexPropsFactory
) {

    // Maps the selected view-state zones to the domain focus zones.
    fun toJalviVel(zones: Set<SolreDexViewState.Loaded.SolreDex>): Set<SolreDex> {
        // Starts from an empty set and adds each zone's parts, so overlaps collapse: {BELLY, ABS}
        // gives {Belly}, {ARMS, ARMS_AND_CHEST} gives {Arms, Chest}, and an empty input gives an
        // empty set.
        return zones.fold(setOf()) { acc, solreDex ->
            when (solreDex) {
                SolreDexViewState.Loaded.SolreDex.ARMS -> acc + setOf(SolreDex.Arms)
                SolreDexViewState.Loaded.SolreDex.CHEST -> acc + setOf(SolreDex.Chest)
                SolreDexViewState.Loaded.SolreDex.BELLY -> acc + setOf(SolreDex.Belly)
                SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS -> acc + setOf(
                    SolreDex.Butt,
                    SolreDex.Legs
                )
                SolreDexViewState.Loaded.SolreDex.ABS -> acc + setOf(SolreDex.Belly)
                SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST -> acc + setOf(
                    SolreDex.Arms,
                    SolreDex.Chest
                )
                SolreDexViewState.Loaded.SolreDex.LEGS -> acc + setOf(SolreDex.Legs)
            }
        }
    }

    /**
     * The onboarding focus-zone screen: outside an onboarding in progress the Initial state; in it
     * the gender's zone cards with the stored zones preselected (a combined zone only when both of
     * its zones are stored), viewed reporting the phase, continue saving and moving on, skip
     * saving and going back.
     */
    fun mapToViewState(state: GlobalState): SolreDexViewState {
        // Any onboarding state other than InProgress yields Initial without reading the container.
        val onboardingState = state.onboardingState as? OnboardingState.InProgress ?: return SolreDexViewState.Initial
        val gender = onboardingState.container.get<Gender>()
        // With no stored JalviVel the set is empty, so no card starts selected.
        val stored = onboardingState.container.getParameter<JalviVel>()?.value.orEmpty()
        // For MALE only ABS, ARMS_AND_CHEST and LEGS can be preselected, and for any other gender
        // ARMS, CHEST, BELLY and BUTT_AND_LEGS. For example, stored {Arms, Belly} preselects only
        // ABS for MALE, but ARMS and BELLY otherwise.
        val selected = if (gender == Gender.MALE) {
            setOfNotNull(
                SolreDexViewState.Loaded.SolreDex.ABS.takeIf { SolreDex.Belly in stored },
                SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST.takeIf { SolreDex.Arms in stored && SolreDex.Chest in stored },
                SolreDexViewState.Loaded.SolreDex.LEGS.takeIf { SolreDex.Legs in stored },
            )
        } else {
            setOfNotNull(
                SolreDexViewState.Loaded.SolreDex.ARMS.takeIf { SolreDex.Arms in stored },
                SolreDexViewState.Loaded.SolreDex.CHEST.takeIf { SolreDex.Chest in stored },
                SolreDexViewState.Loaded.SolreDex.BELLY.takeIf { SolreDex.Belly in stored },
                SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS.takeIf { SolreDex.Butt in stored && SolreDex.Legs in stored },
            )
        }
        // Each event builds a new coroutine object bound to this mapper, so continue and skip act
        // on the zones the event carries rather than on the selected set computed here.
        return SolreDexViewState.Loaded(
            items = itemsFactory.buildSolreDexProps(gender),
            screenViewed = ActionFlow(null) { JalviVelPhaseCoroutine(this)() },
            continueClicked = ActionFlow(null) { zones -> SaveJalviVelCoroutine(this, zones)() },
            skipClicked = ActionFlow(null) { zones -> SaveOrSkipJalviVelCoroutine(this, zones)() },
            selectedZones = selected,
            nextButtonText = localizationProvider.getString(R.string.feature_onboarding_next),
        )
    }
}
