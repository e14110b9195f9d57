/*
 * Models a user account as either the single anonymous object or an identified account holding an
 * email, split into email and business kinds.
 */
package user

import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus

sealed class UserAccount {
  object AnonymousAccount : UserAccount() {
    override fun equals(other: Any?): Boolean = this === other || other is AnonymousAccount

    override fun hashCode(): Int = 1942285548

    override fun toString(): String = "Anonymous"
  }

  /**
   * Being sealed, every identified account is an EmailAccount or BusinessAccount, each overriding
   * email.
   */
  sealed class IdentifiedAccount(open val email: String) : UserAccount()

  data class EmailAccount(
    override val email: String,
    val isConfirmed: Boolean
  ) : IdentifiedAccount(email)

  data class BusinessAccount(
    override val email: String,
    val status: BusinessAccountStatus
  ) : IdentifiedAccount(email)
}
