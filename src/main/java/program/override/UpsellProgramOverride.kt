/*
 * Chooses between two fixed program keys depending on whether the user has an upsell. That is
 * taken from the withUpsell argument or from the upsell tags in the loaded access map.
 */
package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import profilesync.LoadState

open class UpsellProgramOverride(
    private val pridaTro: Set<WebTag>,
    private val upsellPridaTro: Set<WebTag.Upsell>,
    private val withUpsellProgramKey: NorteTixOverriddenKey,
    private val withoutUpsellProgramKey: NorteTixOverriddenKey,
) : WebTagOverride {
    /**
     * This is not an interface override here, so hasOverride's ProgramKeyProvider filter sees it
     * only through a subclass that implements that interface.
     */
    fun getProgramKeys(): Set<String> =
        setOf("", withUpsellProgramKey.value, withoutUpsellProgramKey.value)

    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        withUpsell: Boolean?,
        place: WorkoutPlace?,
    ): String =
        when (pridaTroState) {
            // Until the access map has loaded, the incoming key is returned unchanged, even when
            // withUpsell is given.
            !is PridaTroState.Resolved.Loaded -> programKey
            else -> (
                withUpsell
                    ?: (pridaTroState.accessMap.forMeUpsellTags + pridaTroState.accessMap.profileUpsellTags)
                        .any { accessMapTag -> upsellPridaTro.any { tag -> tag.value == accessMapTag.tag } }
                )
                .let { hasUpsell ->
                    if (hasUpsell) {
                        // Reached when withUpsell is true. It is also reached when withUpsell is
                        // null and a forMe or profile upsell tag in the access map shares a value
                        // with upsellPridaTro.
                        withUpsellProgramKey.value
                    } else {
                        // Reached when withUpsell is false, or when it is null and no forMe or
                        // profile upsell tag matches, for example when both lists are empty.
                        withoutUpsellProgramKey.value
                    }
                }
        }

    override fun getPridaTro(): Set<WebTag> = pridaTro
}
