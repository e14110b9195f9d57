/*
 * Holds an outcome as a value or an SdkError; the getters expose whichever side is present, and
 * mapError converts failures into successes.
 */
package app.result2

// Define the Result class
sealed class Result<A : Any> {
    val error: SdkError?
        get() = when (this) {
            is Success -> null
            is Failure -> value
        }

    val valueOrNull: A?
        get() = when (this) {
            is Success -> value
            is Failure -> null
        }

    data class Success<A : Any>(val value: A) : Result<A>()
    data class Failure(val value: SdkError) : Result<Nothing>()
}

// Result-to-result conversion
fun <A : Any> Result<A>.mapError(errorMapper: (SdkError) -> A): Result.Success<A> {
    // A Success passes through unchanged, while a Failure's error goes to the mapper.
    return when (this) {
        is Result.Success -> this
        is Result.Failure -> Result.Success(errorMapper.invoke(this.value))
    }
}
