/*
 * Defines the contract for first-stage overrides, which ProgramKeyResolver matches by their web
 * tags.
 */
package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import profilesync.LoadState

interface WebTagOverride {
    fun getPridaTro(): Set<WebTag>

    /**
     * Takes pridaTroState before userPropertiesState, unlike ProgramOverride. A null result makes
     * the whole resolution return null.
     */
    fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        withUpsell: Boolean?,
        place: WorkoutPlace?,
    ): String?
}
