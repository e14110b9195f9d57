/*
 * Holds one fixed activation date, used by the reducer's failed-activation branch.
 */
package hardware.state

import java.time.LocalDate

object HardwareDefaults {

    val defaultActivationDate: LocalDate = LocalDate.of(2025, 1, 1)
}
