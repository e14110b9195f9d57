package app.di.factory8

class ResetHealthDataUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveBurntCalorieDataRequest>() {

    override suspend fun invoke(param: SaveBurntCalorieDataRequest): Result<Unit> {
        return runCatching {
            // runCatching turns any exception from the save into a failed Result.
            repository.saveBurntCalories(param)
        }
    }
}
