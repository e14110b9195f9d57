/*
 * A sealed set of billing error kinds, each exposing an integer code. Unknown and Unavailable
 * provide shared default instances but still accept other codes.
 */
package billing.model

internal sealed class ApiError(open val code: Int) {

  data class Detailed(
      val detailCode: Int,
      val reason: String?
  ) : ApiError(detailCode) {
    /**
     * Returns detailCode, which is the same value passed to the base constructor.
     */
    override val code: Int
      get() = detailCode

    override fun toString(): String = "ApiError(code=$detailCode, reason=$reason)"
  }

  class Unknown(code: Int) : ApiError(code) {
    companion object {
      val UNKNOWN = Unknown(42069)
    }
  }

  /**
   * The product's details could not be fetched before a purchase flow.
   */
  object ProductDetails : ApiError(42070)

  class Unavailable(code: Int) : ApiError(code) {
    companion object {
      val UNAVAILABLE = Unavailable(42071)
    }
  }
}
