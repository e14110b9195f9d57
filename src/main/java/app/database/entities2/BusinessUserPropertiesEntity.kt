/*
 * Holds a business account's company name, account status and an optional company id.
 */
package app.database.entities2

import com.jalvivo.obvibex.user.database.entities.BusinessAccountType

public data class BusinessUserPropertiesEntity(
    val id: Long,
  public open val companyName: String,
  public open val status: BusinessAccountType,
  public open val companyId: Int?,
) {
  /**
   * Lets callers build the entity without an id; the id is then 0.
   */
  public constructor(
    companyName: String,
    status: BusinessAccountType,
    companyId: Int?,
  ) : this(
          id = 0L,
          companyName = companyName,
          status = status,
          companyId = companyId,
  )
}
