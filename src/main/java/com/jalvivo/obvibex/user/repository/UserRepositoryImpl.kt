package com.jalvivo.obvibex.user.repository

import app.model.factory.DeviceMapper
import app.model.factory.UserMapper
import app.user.di.UserLocalStore
import app.user.rest.AuthDeviceResolver
import app.user.rest.UserRestRequests
import app.user.rest.UserRestStore
import com.jalvivo.obvibex.networkcore.DataState
import com.jalvivo.obvibex.user.rest.models.CreateEmailAccountModel
import java.io.File
import network.TokenStore
import retrofit2.HttpException
import usecase.Result
import user.AuthorizedDevice
import user.BusinessUserProperties
import user.Device
import user.EmailProperties
import user.OneTimeToken
import user.User2 as User
import user.request.EmailAuthRequest
import user.request.RecoverPasswordRequest
import user.request.UpdateUserRequest
import usermodels.UserEntry
import usermodels.UserItem
import usermodels.UserRequest
import userfiles.UserFileStore

/**
 * The user repository: the server through UserRestStore and UserRestRequests, the stored user and
 * device through UserLocalStore, conversions through UserMapper. Its members carry the names the
 * use cases of app.user.usecase call; the file-store members that nothing calls answer null.
 */
internal class UserRepositoryImpl(
    private val restStore: UserRestStore,
    private val restRequests: UserRestRequests,
    internal val localStore: UserLocalStore,
    private val userMapper: UserMapper,
    private val authDeviceResolver: AuthDeviceResolver,
    private val tokenStore: TokenStore,
) : UserFileStore {

    // The stored user (GetUserLocationUseCase: getUser).
    override suspend fun countEntries(): Result<User> = runCatching {
        UserMapper.toDomainUser(
            requireNotNull(localStore.getUser()) { "User cannot be null at this point" },
            null,
            null
        )
    }.toResult()

    // The user as the server holds it, stored locally (GetCurrentUserUseCase: syncUser).
    override suspend fun clearCache(): Result<User> = runCatching {
        val remote = requireNotNull(restRequests.fetchProfile().body())
        val entity = UserMapper.fromServerModel(localStore.getUser(), remote.userProperties)
        localStore.updateUserRecord(entity)
        UserMapper.toDomainUser(entity, null, null)
    }.toResult()

    // GetUserDataUseCase: generateOneTimeToken.
    override suspend fun saveCache(): Result<OneTimeToken> = generateOneTimeToken()

    override suspend fun generateOneTimeToken(): Result<OneTimeToken> = runCatching {
        val container = restStore.generateOneTimeToken()
        when (container.dataState) {
            DataState.FRESH, DataState.NOT_MODIFIED -> container.data
                ?.let { OneTimeToken(token = it.oneTimeToken, expiresAt = it.expiresAt) }
                ?: throw container.throwable ?: IllegalStateException("Empty data or throwable")
            DataState.ERROR -> throw container.throwable ?: IllegalStateException("Empty throwable")
        }
    }.toResult()

    // The business properties of a business account (GetUserStateUseCase).
    override suspend fun observeChanges(): Result<BusinessUserProperties> = runCatching {
        val container = restStore.getBusinessUserProperties()
        val model = container.data ?: throw BusinessUserPropertiesIsNull
        UserMapper.toBusinessUserProperties(UserMapper.fromBusinessModel(model))
    }.toResult()

    // The device stored for this installation (GetUserTokenUseCase: getDevice).
    override suspend fun trimCache(): Result<Any> = runCatching {
        requireNotNull(localStore.getSession()) { "Device cannot be null at this point" }
    }.toResult()

    // Registers this device with the server and stores it (GetUserSettingsUseCase: authorizeDevice, which reads an
    // AuthorizedDevice); the first authorization is the one with no device stored yet. A refused registration fails
    // with its HttpException, which the auth flow's retry sorts by status.
    override suspend fun loadCache(): Result<Any> = runCatching {
        val cachedDevice = localStore.getSession()
        val device = authDeviceResolver.get(cachedDevice)
        val response = restRequests.registerDevice(device)
        val body = requireNotNull((if (response.isSuccessful) response else throw HttpException(response)).body())
        val created = body.device
        localStore.insertUserRecord(DeviceMapper.toDevice(created, device))
        saveTokens(body.auth.accessToken, body.auth.refreshToken)
        AuthorizedDevice(Device(created.id, created.uuid, created.hardwareId, created.pushToken, created.advId), cachedDevice == null)
    }.toResult()

    // GetUserRoleUseCase: logoutUser. The stored user data is left to ClearUserDataUseCase.
    override suspend fun getCachedItems(): Result<Unit> = Result.Success(Unit)

    // ClearUserDataUseCase: the stored user, and the device data when asked to.
    override suspend fun setEnabled(enabled: Boolean): Result<Unit> = runCatching {
        localStore.removeUser(enabled)
    }.toResult()

    // A guest's first profile (the onboarding's answers, GetUserInfoUseCase) finds no user stored: the mapper merges an update
    // only into a stored user, so the user the server holds for this device is stored first, as the sync (clearCache) does.
    override suspend fun saveState(request: UpdateUserRequest): Result<User> = runCatching {
        val entity = UserMapper.mergeRequest(request, localStore.getUser() ?: clearCache().let { localStore.getUser() })
        localStore.updateUserRecord(entity)
        val user = UserMapper.toDomainUser(entity, null, null)
        // A refused send fails (UserUpdateFailed: the local user kept, FailedToSync), not reported as synced.
        restRequests.updateUserProperties(user).also { if (!it.isSuccessful) throw HttpException(it) }
        user
    }.toResult()

    // SetUserNameUseCase, which its only caller holds as FastLoginEmailMiddleware's sendFastLoginEmailUseCase: the server
    // sends the fast-login e-mail (a sign-in link) to the address; a refused request fails with its error.
    override suspend fun removeKey(name: String): Result<Unit> = runCatching {
        val container = restStore.sendFastLoginEmail(name)
        if (container.dataState == DataState.ERROR) throw container.throwable ?: IllegalStateException("Empty throwable")
    }.toResult()

    // UpdateUserNameUseCase: the profile photo; the stored user takes the new picture address.
    override suspend fun readFile(file: File): Result<Unit> = runCatching {
        val container = restStore.updateProfilePhoto(file)
        if (container.dataState == DataState.ERROR) throw container.throwable ?: IllegalStateException("Empty throwable")
        val url = container.data?.url
        val existing = localStore.getUser()
        if (url != null && existing != null) {
            localStore.updateUserRecord(existing.copy(avatarUrl = url))
        }
    }.toResult()

    // OneTimeTokenLoginUseCase.
    override suspend fun findByKey(token: String): User {
        val device = authDeviceResolver.get(localStore.getSession())
        val remote = requireNotNull(restRequests.authenticateWithOneTimeToken(device, token).body())
        val entity = UserMapper.fromServerModel(localStore.getUser(), remote.userProperties)
        localStore.updateUserRecord(entity)
        return UserMapper.toDomainUser(entity, null, null)
    }

    // SetUserPreferencesUseCase: creates the e-mail account. On a device with no user stored yet (a fresh install), the
    // account's user is then loaded from the server as the sync (clearCache) does.
    override suspend fun writeBatch(request: EmailAuthRequest): Result<User> = runCatching {
        val device = authDeviceResolver.get(localStore.getSession())
        restRequests.createEmailAccount(device, CreateEmailAccountModel(request.email, request.password))
            .also { if (!it.isSuccessful) throw HttpException(it) }.body() // a refused login fails (no device user stands in)
            ?.let { saveTokens(it.token, it.refreshToken) }
        UserMapper.toDomainUser(requireNotNull(localStore.getUser() ?: clearCache().let { localStore.getUser() }), null, null)
    }.toResult()

    // GetUserPreferencesUseCase: the e-mail account, the answer coming back by callback.
    override suspend fun writeFile(request: EmailAuthRequest): Result<User> = runCatching {
        val device = authDeviceResolver.get(localStore.getSession())
        restRequests.createEmailAccountWithCallback(device, CreateEmailAccountModel(request.email, request.password))
            .also { if (!it.isSuccessful) throw HttpException(it) }.body() // a refused sign-up fails
            ?.let { saveTokens(it.token, it.refreshToken) }
        UserMapper.toDomainUser(requireNotNull(localStore.getUser() ?: clearCache().let { localStore.getUser() }), null, null)
    }.toResult()

    // RecoverPasswordUseCase: the server sends the recovery e-mail.
    override suspend fun updateRecord(request: RecoverPasswordRequest): Any? =
        restStore.recoverPassword(request.email)

    // GetEmailPropertiesByHashUseCase.
    override suspend fun renameKey(hash: String): EmailProperties {
        val container = restStore.getEmailPropertiesByHash(hash)
        val model = container.data ?: throw container.throwable ?: IllegalStateException("Empty data or throwable")
        return EmailProperties(email = model.email, name = model.name)
    }

    override suspend fun getFiles(): Any? = null
    override suspend fun getSize(): Any? = null
    override suspend fun getMaxSize(): Any? = null
    override suspend fun clear(): Any? = null
    override suspend fun save(entry: UserEntry): Any? = null
    override suspend fun importFile(file: File): Any? = null
    override suspend fun migrate(): Any? = null
    override suspend fun openSnapshot(key: String): Any? = null
    override suspend fun getFileSystem(): Any? = null
    override suspend fun getOnSizeChanged(): Any? = null
    override suspend fun openEditor(key: String): Any? = null
    override suspend fun remove(key: String): Any? = null
    override suspend fun update(item: UserItem): Any? = null
    override suspend fun write(request: UserRequest): Any? = null
    override suspend fun delete(entry: UserEntry): Any? = null

    // The tokens the server answers a registration or an e-mail account with; StorageTokenInterceptor signs requests with them.
    private fun saveTokens(accessToken: String, refreshToken: String) {
        tokenStore.saveAccessToken(accessToken)
        tokenStore.saveRefreshToken(refreshToken)
    }

    private fun <T> kotlin.Result<T>.toResult(): Result<T> =
        fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
}
