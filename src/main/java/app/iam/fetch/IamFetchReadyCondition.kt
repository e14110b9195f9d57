/*
 * Decides, from Ryw tokens grouped under one key, whether this condition is met and which token
 * entry to return; an absent key gives null data and an unmet condition.
 */
package app.iam.fetch

import app.ryw.RywCondition
import app.ryw.RywKey
import com.onesignal.common.consistency.enums.IamFetchRywTokenKey

class IamFetchReadyCondition(private val key: String) : RywCondition {
    override val id: String
        get() = ID

    override fun getRywData(indexedTokens: Map<String, Map<RywKey, RywData>>): RywData? {
        val tokens = indexedTokens[key] ?: return null
        // Of the user and subscription entries present, the one with the greatest rywToken by
        // string order wins. If neither is present, the result is null.
        val result = listOfNotNull(tokens[IamFetchRywTokenKey.USER], tokens[IamFetchRywTokenKey.SUBSCRIPTION])
            .maxByOrNull { it.rywToken }
        return result
    }

    /**
     * Only the user entry is required; a subscription entry alone does not meet the condition.
     */
    override fun isMet(indexedTokens: Map<String, Map<RywKey, RywData>>): Boolean =
        indexedTokens[key]?.get(IamFetchRywTokenKey.USER) != null

    companion object {
        const val ID = "IamFetchReadyCondition"
    }
}
