/*
 * Enumerates four entries, MINIMAL through HERO, with ids one to four.
 */
package com.jalvivo.obvibex.domainuser.models

enum class TalreLio(val id: Int) {
    MINIMAL(1),
    SOME_SHUT_EYE(2),
    WELL(3),
    HERO(4)
}
