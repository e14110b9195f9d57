/*
 * Retrofit interface for the user service. Every path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path part of the base URL; all of them fall under /v3. Each
 * call suspends and returns retrofit2.Response, so a non-success status is read from the response
 * rather than thrown. Several resources share a path and differ only by HTTP method, so the
 * annotation's method decides which operation runs.
 */
package restapi

import com.jalvivo.obvibex.user.rest.models.DeviceCreatedModel
import com.jalvivo.obvibex.user.rest.models.EmailAuthModel
import com.jalvivo.obvibex.user.rest.models.EmailPropertiesModel
import com.jalvivo.obvibex.user.rest.models.FastLoginEmailModel
import com.jalvivo.obvibex.user.rest.models.OneTimeTokenModel
import com.jalvivo.obvibex.user.rest.models.RecoverPasswordModel
import com.jalvivo.obvibex.user.rest.models.UpdateProfilePhotoResponseModel
import com.jalvivo.obvibex.user.rest.models.UserModel
import com.jalvivo.obvibex.user.rest.models.VersionedAgreementResponseModel
import com.jalvivo.obvibex.user.rest.models.business.BusinessPropertiesModel
import com.jalvivo.obvibex.user.rest.models.request.AcceptAgreementRequestModel
import com.jalvivo.obvibex.user.rest.models.request.DeviceRequestModel
import com.jalvivo.obvibex.user.rest.models.request.EmailAuthRequestModel
import com.jalvivo.obvibex.user.rest.models.request.OneTimeTokenAuthRequestModel
import com.jalvivo.obvibex.user.rest.models.request.UpdateUserPropertiesRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The user service: device, account, profile and agreement requests (UserRestStore,
 * UserRestRequests, AgreementRepositoryImpl through RestApiHolder). Written from its callers; the
 * paths are plain ones read from the member names.
 */
internal interface RestApi {

    /**
     * POST on /v3/user/ott creates a token; authenticating with it uses the separate
     * /v3/user/ott/auth path.
     */
    @POST("/v3/user/ott")
    suspend fun generateOneTimeToken(): Response<OneTimeTokenModel>

    @GET("/v3/user/business")
    suspend fun getBusinessUserProperties(): Response<BusinessPropertiesModel>

    /** The user's stream chat token and chats (ChatRestStore; the path is read from its name). */
    @GET("/v3/user/stream-chat")
    suspend fun getStreamChatInfo(): Response<com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatInfoModel>

    /**
     * With Multipart, the unnamed MultipartBody.Part carries its own part headers, while the type
     * value goes in as a part named "type".
     */
    @Multipart
    @POST("/v3/user/avatar")
    suspend fun updateProfilePhoto(
        @Part part: MultipartBody.Part,
        @Part("type") type: RequestBody,
    ): Response<UpdateProfilePhotoResponseModel>

    /**
     * The hash is URL-encoded into the path; this GET is separate from the POST on /v3/user/email
     * that creates an account.
     */
    @GET("/v3/user/email/{hash}")
    suspend fun getEmailPropertiesByHash(@Path("hash") hash: String): Response<EmailPropertiesModel>

    @POST("/v3/user/password/recover")
    suspend fun recoverPassword(@Body model: RecoverPasswordModel): Response<Unit>

    /**
     * Registering uses POST and updating uses PUT on the same /v3/device path, and both send the
     * same request model.
     */
    @POST("/v3/device")
    suspend fun registerDevice(@Body device: DeviceRequestModel): Response<DeviceCreatedModel>

    @PUT("/v3/device")
    suspend fun updateDevice(@Body device: DeviceRequestModel): Response<Unit>

    @GET("/v3/user")
    suspend fun fetchProfile(): Response<UserModel>

    /**
     * Response<Unit> means any body is not read, so only the status tells the caller the outcome.
     */
    @GET("/v3/user/config")
    suspend fun fetchConfig(): Response<Unit>

    /**
     * The plain and callback variants take the same request and return the same model, and they
     * differ only in path.
     */
    @POST("/v3/user/email")
    suspend fun createEmailAccount(@Body request: EmailAuthRequestModel): Response<EmailAuthModel>

    @POST("/v3/user/email/callback")
    suspend fun createEmailAccountWithCallback(@Body request: EmailAuthRequestModel): Response<EmailAuthModel>

    @POST("/v3/user/ott/auth")
    suspend fun authenticateWithOneTimeToken(@Body request: OneTimeTokenAuthRequestModel): Response<UserModel>

    /**
     * No body is sent, so the server must identify the user from the request itself.
     */
    @POST("/v3/user/email/auth")
    suspend fun sendAuthEmail(): Response<Unit>

    /** The fast-login e-mail, a sign-in link, sent to the address (UserRestStore.sendFastLoginEmail; path from its name). */
    @POST("/v3/user/email/fast_login")
    suspend fun sendFastLoginEmail(@Body model: FastLoginEmailModel): Response<Unit>

    /**
     * PATCH sends only the given properties request.
     */
    @PATCH("/v3/user/properties")
    suspend fun updateUserProperties(@Body request: UpdateUserPropertiesRequest): Response<Unit>

    /**
     * Accepting uses POST and reading uses GET on /v3/user/agreement, and both return the
     * versioned agreement model.
     */
    @POST("/v3/user/agreement")
    suspend fun acceptAgreement(@Body model: AcceptAgreementRequestModel): Response<VersionedAgreementResponseModel>

    @GET("/v3/user/agreement")
    suspend fun getAgreement(): Response<VersionedAgreementResponseModel>
}
