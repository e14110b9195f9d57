/*
 * Lists special event options; each has a distinct integer id from 1 to 8.
 */
package com.jalvivo.obvibex.domainuser.models

enum class SpecialEvent(val id: Int) {
    WEDDING(id = 1),
    TRIP(id = 2),
    BEACH_VACATION(id = 3),
    REUNION(id = 4),
    FAMILY_GATHERING(id = 5),
    PARTY(id = 6),
    /**
     * OTHER and NO_SPECIAL_EVENT are separate choices with separate ids.
     */
    OTHER(id = 7),
    NO_SPECIAL_EVENT(id = 8)
}
