/*
 * Maps each choice to an integer id, from one to four.
 */
package com.jalvivo.obvibex.domainuser.models

enum class LastTimeIdealWeight(val id: Int) {
    LESS_THAN_YEAR_AGO(1),
    ONE_TO_TWO_YEARS(2),
    MORE_THAN_3_YEARS_AGO(3),
    NEVER(4)
}
