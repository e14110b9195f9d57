/*
 * Models whether an agreement was accepted: either an acceptance carrying its time, or a single
 * not-accepted value.
 */
package user

sealed class AgreementAcceptance {
  data class Accepted(val time: Long) : AgreementAcceptance()

  object NotAccepted : AgreementAcceptance() {
    override fun equals(other: Any?): Boolean = this === other || other is NotAccepted

    override fun hashCode(): Int = -234453432

    override fun toString(): String = "NotAccepted"
  }
}
