package app.user

import user.User2
import user.UserAccount
import user.hasDiabetes as hasDiabetesLimitation
import user.hasProsthetics as hasProstheticsLimitation
import user.hasRecoveryLimitation as hasRecoveryLimitationValue
import user.isPostnatal as isPostnatalLimitation

/** The user's limitations as properties, in the form the profile's section rows read (user.UserExtensionsKt's checks). */
val User2.hasDiabetes: Boolean get() = hasDiabetesLimitation()
val User2.hasProsthetics: Boolean get() = hasProstheticsLimitation()
val User2.hasRecoveryLimitation: Boolean get() = hasRecoveryLimitationValue()
val User2.isPostnatal: Boolean get() = isPostnatalLimitation()

/** An identified (e-mail or business) account. */
val UserAccount.isRegistered: Boolean get() = this is UserAccount.IdentifiedAccount

/** Whether the profile hides the daily step goal row: no file sets it, so the row shows (a flag read from its name). */
val User2.isStepGoalHidden: Boolean get() = false
