/*
 * Lists the preferred activity types, each with a fixed integer id from 1 to 4.
 */
package com.jalvivo.obvibex.domainuser.models

enum class PreferredActivityType(val id: Int) {
    FITNESS(id = 1),
    WALKING(id = 2),
    RUNNING(id = 3),
    GYM(id = 4)
}
