package user

/**
 * This class should contain different properties related to user from a business company.
 */
data class BusinessUserProperties(
  val companyName: String,
  val status: String,
  val companyId: Int?,
)
