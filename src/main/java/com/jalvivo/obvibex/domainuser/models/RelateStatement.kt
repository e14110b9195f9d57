/*
 * Gives a yes or no answer as an enum, with NO as id 1 and YES as id 2.
 */
package com.jalvivo.obvibex.domainuser.models

enum class RelateStatement(val id: Int) {
    NO(id = 1),
    YES(id = 2),
}
