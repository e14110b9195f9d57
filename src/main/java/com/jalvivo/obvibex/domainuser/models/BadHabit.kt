/*
 * Maps each bad habit to an integer id, with NONE last at six.
 */
package com.jalvivo.obvibex.domainuser.models

enum class BadHabit(val id: Int) {
    LITTLE_REST(1),
    SWEET_TOOTH(2),
    SODA(3),
    SALT(4),
    MIDNIGHT(5),
    NONE(6)
}
