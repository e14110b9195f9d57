package userfiles

import java.io.File
import markers.Flagged
import usermodels.UserEntry
import usermodels.UserItem
import usermodels.UserRequest
import usecase.Result
import user.EmailProperties
import user.OneTimeToken
import user.User2
import user.request.EmailAuthRequest
import user.request.RecoverPasswordRequest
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

    suspend fun setEnabled(enabled: Boolean): Result<Unit>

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

    /**
     * The stored user, cached session and account reads (GetCurrentUserUseCase, GetUserDataUseCase,
     * GetUserLocationUseCase, GetUserRoleUseCase, GetUserSettingsUseCase, GetUserStateUseCase,
     * GetUserTokenUseCase), each in the Any? form of the operations above.
     */
    suspend fun clearCache(): Any?

    suspend fun saveCache(): Any?

    suspend fun countEntries(): Any?

    suspend fun getCachedItems(): Any?

    suspend fun loadCache(): Any?

    suspend fun observeChanges(): Any?

    suspend fun trimCache(): Any?

    /**
     * The e-mail properties that the hash stands for (GetEmailPropertiesByHashUseCase).
     */
    suspend fun renameKey(hash: String): EmailProperties

    /**
     * Signs in with e-mail and password (GetUserPreferencesUseCase).
     */
    suspend fun writeFile(request: EmailAuthRequest): Result<User2>

    /**
     * Creates the e-mail account (SetUserPreferencesUseCase).
     */
    suspend fun writeBatch(request: EmailAuthRequest): Result<User2>

    /**
     * Signs in with a one-time token and returns the user (OneTimeTokenLoginUseCase).
     */
    suspend fun findByKey(token: String): User2

    /**
     * Asks the server to send a password recovery e-mail (RecoverPasswordUseCase).
     */
    suspend fun updateRecord(request: RecoverPasswordRequest): Any?

    /**
     * Asks the server to send the fast-login e-mail to the address (SetUserNameUseCase, which FastLoginEmailMiddleware
     * holds as its sendFastLoginEmailUseCase).
     */
    suspend fun removeKey(name: String): Result<Unit>

    /**
     * Uploads the profile photo (UpdateUserNameUseCase).
     */
    suspend fun readFile(file: File): Result<Unit>
}
