package app.di.factory8

class ClearAllHrvDataBySourceUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHrvDataBySourceRequest>() {

    override suspend fun invoke(param: ClearAllHrvDataBySourceRequest): Result<Unit> {
        // Only the source is forwarded; the repository's Result is returned unchanged.
        return repository.clearHrvDataBySource(source = param.source)
    }
}
