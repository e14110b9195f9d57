package app.user.usecase

import app.database.entities2.DeviceEntity
import usecase.Result
import usecase.UseCase
import userfiles.UserFileStore

/**
 * The device this app is registered as, read from the user's store; a failure while none is stored.
 */
class GetDeviceUseCase(
    private val userRepository: UserFileStore,
) : UseCase<Result<DeviceEntity>>() {
    override suspend fun execute(): Result<DeviceEntity> {
        val stored = userRepository.trimCache()
        return when {
            stored is Result.Success<*> && stored.value is DeviceEntity -> Result.Success(stored.value as DeviceEntity)
            stored is Result.Failure -> stored
            else -> Result.Failure(IllegalStateException("No device stored"))
        }
    }
}
