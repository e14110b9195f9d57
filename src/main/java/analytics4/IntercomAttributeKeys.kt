package analytics4

import app.billing.PurchaseDetails
import challenge.ChallengeContent
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem

/** The key a challenge is listed under in the Intercom attributes: its id. */
internal val ChallengeContent.key: String
    get() = challengeId.id.toString()

/** Whether the purchase is of one of the catalogue's upsell products. */
internal val PurchaseDetails.isUpsell: Boolean
    get() = SkuItem.SkuCatalog.find(productId) is SkuItem.UpsellSku
