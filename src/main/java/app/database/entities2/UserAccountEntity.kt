/*
 * Account record whose email and confirmation flag may be null; updatedAt keeps its UTC offset.
 */
package app.database.entities2

import com.jalvivo.obvibex.user.database.entities.AccountType
import java.time.OffsetDateTime

public data class UserAccountEntity(
  val id: Int,
  val type: AccountType,
  val email: String?,
  val isConfirmed: Boolean?,
  val updatedAt: OffsetDateTime,
)
