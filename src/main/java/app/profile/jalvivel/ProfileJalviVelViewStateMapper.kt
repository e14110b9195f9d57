/*
 * Turns the global state into the view state of the focus-zone picker. Until user properties are
 * loaded it yields the Initial state. Once they are loaded, it builds the items from the user's
 * gender, preselects the options that match the stored zones, and attaches the callbacks. Saving
 * converts the chosen options back into domain zones and dispatches SaveUserParameters, and going
 * back dispatches BackClicked. Options and stored zones are not one-to-one: a combined option
 * expands to several zones on save, and it is shown as selected only when all of its zones are
 * stored.
 */
package app.profile.jalvivel

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import profilesync.LoadState
import app.chat.factory.GlobalState

internal class ProfileJalviVelViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val itemsFactory: SolreDexPropsFactory,
) {

    /**
     * Initial and NotAvailable both give the same initial screen. Only Loaded carries a user to
     * render.
     */
    fun mapToViewState(state: GlobalState): SolreDexViewState = when (val loadState = state.userState.userPropertiesState) {
        LoadState.Initial,
        LoadState.NotAvailable -> SolreDexViewState.Initial
        is LoadState.Loaded -> {
            val user = loadState.user
            val items = itemsFactory.buildSolreDexProps(user.gender)

            // Starting does nothing here
            val onStart = ActionFlow<suspend () -> Unit>(null) {}
            // Saves the union of the selected zones as the user's focus zones
            val onSave = ActionFlow<suspend (Set<SolreDexViewState.Loaded.SolreDex>) -> Unit>(null) { selected ->
                if (selected.isNotEmpty()) {
                    // This is reached only for a non-empty selection, so saving with nothing
                    // chosen dispatches nothing. The fold unions each option's zones into a set,
                    // so overlaps collapse: {BUTT_AND_LEGS, LEGS} gives {Butt, Legs}.
                    val jalviVel = selected.fold(emptySet<SolreDex>()) { zones, zone ->
                        zones + when (zone) {
                            SolreDexViewState.Loaded.SolreDex.ARMS -> setOf(SolreDex.Arms)
                            SolreDexViewState.Loaded.SolreDex.CHEST -> setOf(SolreDex.Chest)
                            SolreDexViewState.Loaded.SolreDex.BELLY -> setOf(SolreDex.Belly)
                            SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS -> setOf(SolreDex.Butt, SolreDex.Legs)
                            // ABS and BELLY both store Belly, so the male and the non-male option
                            // sets share that zone.
                            SolreDexViewState.Loaded.SolreDex.ABS -> setOf(SolreDex.Belly)
                            SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST -> setOf(SolreDex.Arms, SolreDex.Chest)
                            SolreDexViewState.Loaded.SolreDex.LEGS -> setOf(SolreDex.Legs)
                        }
                    }
                    // The new zones replace the user's previous list. The last argument is true
                    // only when the measurement system is imperial.
                    actionDispatcher.dispatch(
                        SaveUserParameters(
                            ProfileSection.FOCUS_ZONES,
                            loadState.user.copy(jalviVel = jalviVel.toList()),
                            state.userState.measurementSystem == MeasurementSystem.IMPERIAL
                        )
                    )
                }
            }
            // Back ignores the selected set and only dispatches BackClicked.
            val onBack = ActionFlow<suspend (Set<SolreDexViewState.Loaded.SolreDex>) -> Unit>(null) { actionDispatcher.dispatch(BackClicked) }

            // Preselection reverses the save mapping for each gender. A combined option is checked
            // only when all of its zones are stored: a male user with [Arms, Legs] sees only LEGS,
            // because ARMS_AND_CHEST also needs Chest.
            val selectedJalviVel =
                    if (user.gender == Gender.MALE) {
                        mutableSetOf<SolreDexViewState.Loaded.SolreDex>().apply {
                            if (user.jalviVel.contains(SolreDex.Belly)) add(SolreDexViewState.Loaded.SolreDex.ABS)
                            if (user.jalviVel.contains(SolreDex.Arms) && user.jalviVel.contains(SolreDex.Chest)) add(SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST)
                            if (user.jalviVel.contains(SolreDex.Legs)) add(SolreDexViewState.Loaded.SolreDex.LEGS)
                        }
                    } else {
                        mutableSetOf<SolreDexViewState.Loaded.SolreDex>().apply {
                            if (user.jalviVel.contains(SolreDex.Arms)) add(SolreDexViewState.Loaded.SolreDex.ARMS)
                            if (user.jalviVel.contains(SolreDex.Chest)) add(SolreDexViewState.Loaded.SolreDex.CHEST)
                            if (user.jalviVel.contains(SolreDex.Belly)) add(SolreDexViewState.Loaded.SolreDex.BELLY)
                            if (user.jalviVel.contains(SolreDex.Butt) && user.jalviVel.contains(SolreDex.Legs)) add(SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS)
                        }
                    }

            SolreDexViewState.Loaded(
                items,
                onStart,
                onSave,
                onBack,
                selectedJalviVel,
                localizationProvider.getString(R.string.profile_save)
            )
        }
    }
}
