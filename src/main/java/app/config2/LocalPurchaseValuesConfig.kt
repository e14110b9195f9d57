/*
 * Wraps the list of local purchase responses as a keyed value under a fixed config key.
 */
package app.config2

import com.jalvivo.obvibex.configs.rest.model.LocalPurchasesResponse
import app.keyed.KeyedValue

public data class LocalPurchaseValuesConfig(override val value: List<LocalPurchasesResponse>) : KeyedValue<List<LocalPurchasesResponse>>("android_fb_purchase_value", value)
