/*
 * Claims the wall pilates female and senior female main tags through WebTagOverride.
 * resolveProgramKey reads none of its state arguments, so remote config, tag state, user
 * properties, the age flag and workout place, null or not, never change the result.
 */
package nortetix.overrides

import app.remoteconfig2.RemoteConfigState
import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import profilesync.LoadState
import program.override.WebTagOverride

object WallPilatesFemaleResolver : WebTagOverride {
    private val tags = setOf(
        PridaTro.wallPilatesFemaleMain,
        PridaTro.wallPilatesSeniorFemaleMain,
    )
    /**
     * Returns WebTag.Main values, whereas the config objects' getPridaTro returns strings.
     */
    override fun getPridaTro(): Set<WebTag.Main> = tags

    // The program key is kept as it is for these tags.
    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        isAge50To55: Boolean?,
        workoutPlace: WorkoutPlace?,
    ): String = programKey
}
