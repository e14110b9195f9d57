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
}
