/*
 * Maps each PridaTroAction onto the next PridaTroState. NeedToUpdatePridaTro, PridaTroError and
 * PridaTroLoaded replace the state outright. TrackWebTagAccessed and PridaTroSentSuccessfully only
 * change a Loaded state. Tracking adds to history keyed by tagId, so if history is {a→e1} and a
 * new entry e2 has tagId a, the result is {a→e2}.
 */
package app.di.factory4

import app.di.factory4.PridaTroAction.NeedToUpdatePridaTro
import app.di.factory4.PridaTroAction.TrackWebTagAccessed
import app.di.factory4.PridaTroAction.PridaTroError
import app.di.factory4.PridaTroAction.PridaTroLoaded
import app.di.factory4.PridaTroAction.PridaTroSentSuccessfully

class PridaTroReducer : (PridaTroState, PridaTroAction) -> PridaTroState {

    override fun invoke(lastState: PridaTroState, action: PridaTroAction): PridaTroState =
        reduce(lastState, action)

    fun reduce(lastState: PridaTroState, action: PridaTroAction): PridaTroState {

        // Reset and SyncLeopardChallengeWebTag reach the else branch and return lastState
        // unchanged.
        return when(action) {
            // NeedToUpdate fails PridaTroLoadedCheck, so this leaves loadPridaTro, and the refetch
            // runs through the NeedToUpdatePridaTro side effect.
            NeedToUpdatePridaTro -> PridaTroState.NeedToUpdate
            is PridaTroError -> PridaTroState.Resolved.Error(action.error)
            is PridaTroLoaded -> PridaTroState.Resolved.Loaded(action.accessMap, action.history, false)
            is TrackWebTagAccessed -> when(lastState){
                is PridaTroState.Resolved.Loaded -> lastState.copy(
                    history = lastState.history + (action.entry.tagId to action.entry)
                )
                else -> lastState
            }
            // Sets tracked to false, the same value PridaTroLoaded starts with.
            PridaTroSentSuccessfully -> when(lastState){
                is PridaTroState.Resolved.Loaded -> lastState.copy(tracked = false)
                else -> lastState
            }
            else -> lastState
        }
    }
}
