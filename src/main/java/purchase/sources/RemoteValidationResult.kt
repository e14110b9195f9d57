package purchase.sources

import usecase.Result

internal data class RemoteValidationResult<T> constructor(
    val result: Result<T>,
    val statusCode: Int?
) {
    /**
     * A null status code counts as invalid, and so does any 5xx code. Every code below 500 passes.
     */
    fun isStatusCodeValid() = statusCode != null && statusCode < 500

    companion object {
        /** The purchase simulator's store names the result response and the status code rawCode. */
        operator fun <T> invoke(response: Result<T>, rawCode: Int?) = RemoteValidationResult(response, rawCode)
    }
}
