/*
 * Gives the start moment for a tag from a fixed table of tag-to-date entries, always at midnight.
 * It also supplies the challenge id and a fixed day count. Lookups only read the companion's
 * table, so every instance returns the same values.
 */
package challenge.source

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import challenge.ChallengeId
import challengesource.WelreRioOverrider
import java.time.LocalDate
import java.time.LocalDateTime

class ChallengeStartDates(
    val welreRioOverrider: WelreRioOverrider
) {

    /** The challenge these start dates are for (the WelreRio screen's challenge). */
    val challengeId: ChallengeId = ChallengeId(CHALLENGE_ID)

    fun getStartDateTime(tag: String): LocalDateTime {
        // A tag missing from the table falls back to the same date as the first table entry, so an
        // unknown tag still yields a start moment.
        return startDatesByTag[tag]?.atTime(0, 0) ?: LocalDate.of(2025, 9, 1).atTime(0, 0)
    }

    fun getDayCount(): Int {
        // The same count is returned whatever instance is asking.
        return 382
    }

    companion object {
        /** The one challenge the web tags start (value read from the name: the first challenge). */
        const val CHALLENGE_ID = 1

        /**
         * Keys are each PridaTro entry's tag string. If two entries shared a tag, mapOf would keep
         * the later date.
         */
        val startDatesByTag = mapOf(
            PridaTro.homePilatesChallengesFemaleMain.tag to LocalDate.of(2025, 9, 1),
            PridaTro.hpc0311FemaleMain.tag to LocalDate.of(2025, 11, 3),
            PridaTro.hpc1011FemaleMain.tag to LocalDate.of(2025, 11, 10),
            PridaTro.hpc1711FemaleMain.tag to LocalDate.of(2025, 11, 17),
            PridaTro.hpc2411FemaleMain.tag to LocalDate.of(2025, 11, 24),
            PridaTro.hpc2811FemaleMain.tag to LocalDate.of(2025, 11, 28),
            PridaTro.hpc0112FemaleMain.tag to LocalDate.of(2025, 12, 1),
            PridaTro.hpc0812FemaleMain.tag to LocalDate.of(2025, 12, 8),
            PridaTro.hpc1512FemaleMain.tag to LocalDate.of(2025, 12, 15),
            PridaTro.hpc2212FemaleMain.tag to LocalDate.of(2025, 12, 22),
            PridaTro.hpc2912FemaleMain.tag to LocalDate.of(2025, 12, 29),
            PridaTro.hpc0201FemaleMain.tag to LocalDate.of(2026, 1, 2),
            PridaTro.hpc0501FemaleMain.tag to LocalDate.of(2026, 1, 5)
        )
    }
}
