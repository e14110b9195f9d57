/*
 * Gates intensity on three conditions: a Loaded progress state whose session yields a program, the
 * PERSONAL_PROGRAM_STAGES feature being on, and the program key being listed by an override
 * through NorteTixKeyChecker.
 */
package programaccess

import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import braratix.ProgramProgressState
import braratix.extractProgram

public class ProgressIntensityChecker(val intensityChecker: NorteTixKeyChecker) {
    public fun isIntensityAvailable(featureAccessState: FeatureAccessState, progressState: ProgramProgressState, programKey: String): Boolean {
        if (progressState is ProgramProgressState.Loaded) {
            val program = progressState.sessionState.extractProgram()
            if (isStagesFeatureEnabled(featureAccessState, programKey) && program != null) {
                return true
            }
        }
        return false
    }

    public fun isStagesFeatureEnabled(featureAccessState: FeatureAccessState, programKey: String): Boolean {
        // The flag is checked first, so the override scan is skipped when the feature is off.
        if (!featureAccessState.isEnabled(Feature.PERSONAL_PROGRAM_STAGES)) {
            return false
        }
        return intensityChecker.containsProgramKey(programKey)
    }
}
