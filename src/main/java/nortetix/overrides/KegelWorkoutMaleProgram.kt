/*
 * Binds the male Kegel workout main tag to the KEGEL_WORKOUT_MALE overridden key through
 * SingleWebTagOverride and adds no behaviour of its own.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class KegelWorkoutMaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {
    companion object {
        @JvmField
        val instance: KegelWorkoutMaleProgram = KegelWorkoutMaleProgram(
            webTag = PridaTro.kegelWorkoutMaleMain,
            overrideProgramKey = NorteTixOverriddenKey.KEGEL_WORKOUT_MALE
        )
    }
}
