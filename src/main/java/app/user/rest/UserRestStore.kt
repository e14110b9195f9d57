package app.user.rest

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.jalvivo.obvibex.user.rest.models.FastLoginEmailModel
import com.jalvivo.obvibex.user.rest.models.RecoverPasswordModel
import restapi.RestApi
import logging.Logger
import app.network8.toDataContainer

internal class UserRestStore(private val restApi: RestApi) {

  /**
   * Unlike getBusinessUserProperties, failures here reach the caller without being logged.
   */
  suspend fun generateOneTimeToken() = restApi.generateOneTimeToken().toDataContainer()

  /**
   * Logged, rethrown, and converted to a DataContainer only on success.
   */
  suspend fun getBusinessUserProperties() = runCatching {
    restApi.getBusinessUserProperties()
  }.onFailure {
    Logger.e(it, "DataContainer error: failed to retrieve data!")
  }.getOrThrow().toDataContainer()

  /**
   * The file goes in the multipart part "avatar", next to a plain-text type part.
   */
  suspend fun updateProfilePhoto(file: File) = restApi.updateProfilePhoto(
    part = MultipartBody.Part.createFormData(
      name = "avatar",
      filename = file.name,
      body = file.asRequestBody("image/*".toMediaTypeOrNull())
    ),
    type = "image-type".toRequestBody("text/plain".toMediaTypeOrNull())
  ).toDataContainer()

  /**
   * The e-mail and name that a hash from an e-mail link stands for (UserRepositoryImpl.renameKey).
   */
  suspend fun getEmailPropertiesByHash(hash: String) =
    restApi.getEmailPropertiesByHash(hash).toDataContainer()

  /**
   * Asks the server to send the password recovery e-mail (UserRepositoryImpl.updateRecord).
   */
  suspend fun recoverPassword(email: String) =
    restApi.recoverPassword(RecoverPasswordModel(email)).toDataContainer()

  /**
   * Asks the server to send the fast-login e-mail to the address (UserRepositoryImpl.removeKey).
   */
  suspend fun sendFastLoginEmail(email: String) =
    restApi.sendFastLoginEmail(FastLoginEmailModel(email)).toDataContainer()
}
