/*
 * Turns a GlobalState snapshot into the profile limitations screen's ViewState when kind is 0, and
 * otherwise upserts a list of progress session rows on a given SQLite connection. In the mapping
 * branch, the user's saved limitations, or their pending unsynced edits, become a set of ids, with
 * prosthetics and recovery limitations folded into their category ids. The rules provider supplies
 * the incompatibility map and the exclusive ids for the same item list. Each ActionFlow callback
 * sends user actions back through the mapper's dispatcher, and buildLimitationsAction turns
 * selected ids into a LimitationsSelected action.
 */
package app.profile.limitations

import app.chat.factory.GlobalState
import app.database.queries.ProgressSessionDaoImpl
import actions.ActionFlow
import app.profile.redux.BackClicked
import app.profile.redux.LimitationHideDiabetesClick
import app.profile.redux.ShowLimitationDialogHideDiabetes
import androidx.sqlite.SQLiteConnection
import app.progress2.ProgramProgressSessionEntity
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import profilesync.LoadState
import profilesync.PendingUpdatesState
import profilesync.ProfileSyncEvent

// Two unrelated lambdas share this class; kind selects which one runs.
class MapperLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {
    /**
     * first, second and p are cast for the chosen branch, so passing types that do not match kind
     * throws ClassCastException.
     */
    override fun invoke(
        p: Any?,
    ): Any? = when (kind) {
        0 -> {
            val mapper = first as ProfileLimitationsViewStateMapper
            val source = second as LimitationChangeSource
            val gs = p as GlobalState
            val userState = gs.userState.userPropertiesState
            // Any user state other than Loaded yields ViewState.Empty.
            when (userState) {
                is LoadState.Loaded -> {
                    val u = userState.user
                    val items = mapper.eltaLioItemFactory.buildItems(u.gender)
                    // Only a Pending state counts; any other value leaves all three pending values
                    // null, so the saved limitations are used.
                    val pending = userState.pendingUserPropertiesUpdate as? PendingUpdatesState.Pending
                    val pendingLimitations = pending?.request?.dormeVia
                    val pendingLocal = pending?.localFields
                    val pendingProsthetics = pendingLocal?.isGeneralProstheticsSelected
                    val pendingRecovery = pendingLocal?.isGeneralRecoverySelected

                    // Unsynced pending edits take precedence over the saved limitations.
                    val selectedIds = if (pendingLimitations == null && pendingProsthetics == null && pendingRecovery == null) {
                        // Folding collapses duplicates: two prosthetics limitations both become
                        // the single Prosthetics category id.
                        u.dormeVia.map { it.toCategoryId() }.toSet()
                    } else {
                        // Once any pending value is non-null, saved limitations are not merged in;
                        // a null pending list adds no individual ids, and a false flag adds
                        // nothing.
                        buildSet {
                            pendingLimitations?.let { addAll(it.map { l -> l.toCategoryId() }) }
                            if (pendingProsthetics == true) add(EltaLioCategory.Prosthetics.id)
                            if (pendingRecovery == true) add(EltaLioCategory.Recovery.id)
                        }
                    }

                    val incompatibility = mapper.eltaLioRulesProvider.buildCompatibilityMap(items)
                    val defaultIds = mapper.eltaLioRulesProvider.getDefaultIds()
                    ViewState.Loaded(
                        items = items,
                        selectedIds = selectedIds,
                        incompatibleLimitations = incompatibility,
                        exclusiveLimitations = defaultIds,
                        nextButtonClicked = ActionFlow(null) {
                            // Passes true for needToSendNextEvent, while hideDiabetes passes
                            // false.
                            mapper.actionDispatcher.dispatch(mapper.buildLimitationsAction(it, source, true))
                        },
                        hideDiabetes = ActionFlow(null) {
                            mapper.actionDispatcher.dispatch(mapper.buildLimitationsAction(it, source, false))
                        },
                        backButtonClicked = ActionFlow(null) {
                            // Pending updates are cleared before BackClicked is dispatched, so
                            // unsynced edits are dropped on leaving.
                            mapper.actionDispatcher.dispatch(ProfileSyncEvent.ClearPendingUpdates)
                            mapper.actionDispatcher.dispatch(BackClicked)
                        },
                        previousSelectedLimitations = u.dormeVia.toSet(),
                        hideDiabetesDialogClick = ActionFlow(null) {
                            mapper.actionDispatcher.dispatch(LimitationHideDiabetesClick(it))
                        },
                        showHideDiabetesDialog = ActionFlow(null) { selectedIds ->
                            val limitations = EltaLio.entries.filterTo(ArrayList()) { selectedIds.contains(it.id) }
                            // The lambda's selectedIds shadows the outer set, so the dialog uses
                            // the ids passed at click time; ids that match no EltaLio id are left
                            // out.
                            mapper.actionDispatcher.dispatch(ShowLimitationDialogHideDiabetes(limitations))
                        },
                    )
                }

                else -> ViewState.Empty
            }
        }

        else -> {
            (first as ProgressSessionDaoImpl).progressUpsertAdapter.upsert(
                p as SQLiteConnection,
                @Suppress("UNCHECKED_CAST") (second as List<ProgramProgressSessionEntity>),
            )
            // Returns Unit so both branches fit the Any? result.
            Unit
        }
    }

    /**
     * Prosthetics is checked first, so an entry in both lists maps to the Prosthetics id.
     */
    private fun EltaLio.toCategoryId(): Int = when {
        this in EltaLio.prostheticsLimitations -> EltaLioCategory.Prosthetics.id
        this in EltaLio.recoveryLimitations -> EltaLioCategory.Recovery.id
        else -> this.id
    }
}
