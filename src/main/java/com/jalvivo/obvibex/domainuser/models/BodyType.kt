/*
 * Maps each of seven body types to an integer id, one to seven.
 */
package com.jalvivo.obvibex.domainuser.models

enum class BodyType(val id: Int) {
    RECTANGLE(1),
    HOURGLASS(2),
    PEAR(3),
    ROUND(4),
    ECTOMORPH(5),
    MESOMORPH(6),
    ENDOMORPH(7)
}
