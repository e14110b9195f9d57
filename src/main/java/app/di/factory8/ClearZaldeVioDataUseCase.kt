package app.di.factory8

class ClearZaldeVioDataUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Unit>, ClearAllZaldeVioDataBySourceRequest>() {

    override suspend fun invoke(param: ClearAllZaldeVioDataBySourceRequest): Result<Unit> {
        // Only the request's source is passed; the repository's Result is returned unchanged.
        return repository.clearZaldeVioDataBySource(source = param.source)
    }
}
