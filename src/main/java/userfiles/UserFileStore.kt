package userfiles

import java.io.File
import markers.Flagged
import usermodels.UserEntry
import usermodels.UserItem
import usermodels.UserRequest
import usecase.Result
import user.OneTimeToken
import user.User2
import user.request.UpdateUserRequest

/**
 * Every operation suspends and returns Any?, so callers must cast each result themselves; the
 * compiler checks no result types here.
 */
interface UserFileStore {

    suspend fun getFiles(): Any?

    suspend fun getSize(): Any?

    suspend fun getMaxSize(): Any?

    suspend fun clear(): Any?

    suspend fun save(entry: UserEntry): Any?

    suspend fun setEnabled(enabled: Boolean): Any?

    suspend fun importFile(file: File): Any?

    @Flagged
    suspend fun migrate(): Any?

    suspend fun openSnapshot(key: String): Any?

    suspend fun getFileSystem(): Any?

    suspend fun getOnSizeChanged(): Any?

    suspend fun openEditor(key: String): Any?

    suspend fun remove(key: String): Any?

    suspend fun update(item: UserItem): Any?

    suspend fun write(request: UserRequest): Any?

    suspend fun delete(entry: UserEntry): Any?

    /**
     * Saves the user update and returns the updated user (GetUserInfoUseCase).
     */
    suspend fun saveState(request: UpdateUserRequest): Result<User2>

    /**
     * Asks the server for a one-time login token (GenerateOneTimeTokenUseCase).
     */
    suspend fun generateOneTimeToken(): Result<OneTimeToken>
}
