/*
 * Lists the upsell kit tags in the order in which the More tab checks them and shows their items.
 */
package moretab

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro

internal class UpsellKits {
    companion object {
        @JvmField
        val upsellKits: Array<WebTag.Upsell> = arrayOf(
            PridaTro.pilatesKitFemaleUpsell,
            PridaTro.pilatesKitMaleUpsell,
            PridaTro.chairYogaKitFemaleUpsell,
            PridaTro.miniReformerKitUpsell,
            PridaTro.pilatesPowerKitFemaleUpsell,
            PridaTro.pilatesSculptKitFemaleUpsell,
            PridaTro.pilatesStudioKitFemaleUpsell,
            PridaTro.calisthenicsKitMaleUpsell,
            PridaTro.calisthenicsKitFemaleUpsell,
            PridaTro.somaticKitFemaleUpsell,
            PridaTro.stretchingKitFemaleUpsell,
            PridaTro.walkingKitFemaleUpsell,
            PridaTro.fullBodyKitFemaleUpsell,
        )
    }
}
