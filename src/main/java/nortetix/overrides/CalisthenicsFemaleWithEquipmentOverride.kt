package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * Upsell override for both calisthenics female tags, with the kit upsell tag in skipTags.
 */
object CalisthenicsFemaleWithEquipmentOverride : UpsellProgramOverride(
    tags = setOf(
        PridaTro.calisthenicsFemaleMain,
        PridaTro.calisthenicsEquipmentKitFemaleMain,
    ),
    skipTags = setOf(PridaTro.calisthenicsKitFemaleUpsell),
    newKey = NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITH_EQUIPMENT,
    notPurchased = NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITHOUT_EQUIPMENT,
), ProgramKeyProvider {
    /**
     * Matches only the with-equipment key; the without-equipment key given as notPurchased does
     * not match.
     */
    override fun containsProgramKey(overriddenKey: String) =
        overriddenKey == NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITH_EQUIPMENT.value
}
