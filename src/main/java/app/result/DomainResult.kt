package app.result

/** A kotlin.Result as the domain's usecase.Result: success keeps its value, failure its error. */
fun <T> Result<T>.asDomainResult(): usecase.Result<T> = fold(
    onSuccess = { usecase.Result.Success(it) },
    onFailure = { usecase.Result.Failure(it) },
)
