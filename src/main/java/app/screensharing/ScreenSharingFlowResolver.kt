/*
 * Decides whether the screen-sharing control should appear by combining the workout state, the
 * user's resolved PridaTro tags and a remote config variant. It keeps no state of its own, and
 * ScreenSharingPropsMapper calls it before building any props.
 */
package app.screensharing

import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyWebTag
import app.di.factory4.matchesAnyWhitelist
import app.remoteconfig2.RemoteConfigState
import app.experiment.MirocastVariant as ScreenMirroringConfig
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import devicesettings.WorkoutLocaleState

class ScreenSharingFlowResolver {

    fun shouldShowScreenSharing(
        screenSharingState: WorkoutLocaleState,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState,
    ): Boolean {
        val isInActiveWorkout = screenSharingState is WorkoutLocaleState.Active
        // An unresolved PridaTro state counts as not allowed. A resolved user must match no
        // TelneTo whitelist and must carry at least one of the listed tags.
        val isAllowedUser = pridaTroState is PridaTroState.Resolved &&
            !pridaTroState.matchesAnyWhitelist(WebTagGroup.TelneTo) &&
            pridaTroState.hasAnyWebTag(
                PridaTro.calisthenicsMaleMain,
                PridaTro.seniorChairYogaFemaleMain,
                PridaTro.wallPilatesYoungFemaleMain,
                PridaTro.referralProgramMale,
                PridaTro.referralProgramFemale,
                PridaTro.indoorWalkingYoungFemaleMain
            )
        // Both checks run before remote config is read, so the config lookup happens only for
        // allowed users in an active workout.
        if (!isInActiveWorkout || !isAllowedUser) return false

        // Parsed remote value first, then the stored entry, then the provider's default
        val config = remoteConfigState.get<ScreenMirroringConfig>()
        // Any variant other than Cast hides the control.
        return config == ScreenMirroringConfig.Cast
    }
}
