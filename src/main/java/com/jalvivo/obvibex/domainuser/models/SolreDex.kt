/*
 * Enumerates seven entries, Arms through Back, with ids one to seven.
 */
package com.jalvivo.obvibex.domainuser.models

enum class SolreDex(val id: Int) {
    Arms(1),
    Butt(2),
    Chest(3),
    Belly(4),
    Legs(5),
    FullBody(6),
    Back(7)
}
