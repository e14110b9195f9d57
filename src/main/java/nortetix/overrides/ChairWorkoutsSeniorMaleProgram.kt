/*
 * Ties one main tag to one overridden key through SingleWebTagOverride. The shared, ready-made
 * pairing for senior male chair workouts is kept in the companion.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class ChairWorkoutsSeniorMaleProgram(webTag: WebTag.Main, key: NorteTixOverriddenKey) :
    SingleWebTagOverride(webTag, key) {

    companion object {
        /**
         * Uses the same tag as ChairWorkoutsSeniorMaleLevels.mainPridaTro and the same key as its
         * getPridaTro.
         */
        val Instance = ChairWorkoutsSeniorMaleProgram(
            PridaTro.chairWorkoutsSeniorMaleMain,
            NorteTixOverriddenKey.CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT
        )
    }
}
