/*
 * Maps each activity level to an integer id from one to four.
 */
package com.jalvivo.obvibex.domainuser.models

enum class ActivityLevel(val id: Int) {
    NOT_MUCH(1),
    ONE_TWO(2),
    THREE_FIVE(3),
    FIVE_SEVEN(4)
}
