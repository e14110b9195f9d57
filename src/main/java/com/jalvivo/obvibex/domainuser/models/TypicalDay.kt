/*
 * Lists the kinds of typical day, each with a fixed integer id from 1 to 4.
 */
package com.jalvivo.obvibex.domainuser.models

enum class TypicalDay(val id: Int) {
    WORK(id = 1),
    WALKS(id = 2),
    ACTIVITY(id = 3),
    HOME(id = 4)
}
