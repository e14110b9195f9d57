package skumatching

import com.jalvivo.obvibex.domainpurchases.validator.BillingFetchInconsistencyException
import results.Result

/**
 * Compares the SKU ids the store returned with the product ids the app knows.
 */
object SkuDetailsMatcher {

    /** Error with the known product ids the store did not return, Success when it returned all. */
    fun match(skuDetails: List<String>, productIds: List<String>): Result<Unit> {
        val missing = productIds.filterNot { it in skuDetails }
        return if (missing.isEmpty()) {
            Result.Success(Unit)
        } else {
            Result.Error(BillingFetchInconsistencyException("Missing SKU details", ArrayList(missing)))
        }
    }
}
