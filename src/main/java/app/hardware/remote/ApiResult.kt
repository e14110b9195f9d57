/*
 * Models a remote call's result as success with nullable data, an error carrying an HTTP code and
 * exception, or not-modified.
 */
package app.hardware.remote

sealed class ApiResult<out R> {
  data class Success<out T>(val data: T?) : ApiResult<T>()
  data class Error(val errorCode: Int, val exception: Exception) : ApiResult<Nothing>() {
    override fun hashCode(): Int = exception.hashCode() * 31 + errorCode.hashCode()

    override fun toString(): String = "Error(exception=$exception, errorCode=$errorCode)"
  }
  data object NotModified : ApiResult<Nothing>()
}
