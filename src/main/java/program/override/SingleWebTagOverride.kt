/*
 * Overrides a single main web tag with one fixed program key.
 */
package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import profilesync.LoadState

open class SingleWebTagOverride(
    webTag: WebTag.Main,
    private val overrideProgramKey: NorteTixOverriddenKey,
) : WebTagOverride {
    /**
     * Wraps the single tag once, so getPridaTro returns the same set on every call.
     */
    private val pridaTro: Set<WebTag.Main> = setOf(webTag)

    /**
     * Ignores every argument and never returns null, so the first resolver stage always yields
     * overrideProgramKey for this tag.
     */
    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        withUpsell: Boolean?,
        place: WorkoutPlace?,
    ): String = overrideProgramKey.value

    override fun getPridaTro(): Set<WebTag.Main> = pridaTro
}
