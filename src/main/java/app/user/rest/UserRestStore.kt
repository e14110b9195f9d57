package app.user.rest

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import restapi.RestApi
import logging.Logger
import network.toDataContainer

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
    Logger.instance.e(it, "DataContainer error: failed to retrieve data!")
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
}
