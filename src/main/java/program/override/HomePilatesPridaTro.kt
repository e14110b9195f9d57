/*
 * Collects thirteen main web tags from PridaTro into one fixed set in declaration order, so they
 * can be tested for membership or iterated as a group.
 */
package program.override

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro

object HomePilatesPridaTro {
    /**
     * Built once, when the object is first accessed.
     */
    val homePilatesPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.homePilatesChallengesFemaleMain,
        PridaTro.hpc0311FemaleMain,
        PridaTro.hpc1011FemaleMain,
        PridaTro.hpc1711FemaleMain,
        PridaTro.hpc2411FemaleMain,
        PridaTro.hpc2811FemaleMain,
        PridaTro.hpc0112FemaleMain,
        PridaTro.hpc0812FemaleMain,
        PridaTro.hpc1512FemaleMain,
        PridaTro.hpc2212FemaleMain,
        PridaTro.hpc2912FemaleMain,
        PridaTro.hpc0201FemaleMain,
        PridaTro.hpc0501FemaleMain,
    )
}
