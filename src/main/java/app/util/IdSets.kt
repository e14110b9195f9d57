package app.util

import com.jalvivo.obvibex.domainpurchases.validator.BillingFetchInconsistencyException

/**
 * Compares the ids a fetch returned with the ids it asked for; a difference is a failed result
 * carrying the differing ids.
 */
object IdSets {

    /** Fails with the requested ids that did not come back. */
    fun checkMissing(actual: List<String>, requested: List<String>): Result<Unit> =
        check("Missing ids", requested.filterNot { it in actual })

    /** Fails with the returned ids that were not asked for. */
    fun checkUnexpected(actual: List<String>, requested: List<String>): Result<Unit> =
        check("Unexpected ids", actual.filterNot { it in requested })

    private fun check(message: String, difference: List<String>): Result<Unit> =
        if (difference.isEmpty()) {
            Result.success(Unit)
        } else {
            Result.failure(BillingFetchInconsistencyException("$message: $difference", ArrayList(difference)))
        }
}
