/*
 * Diabetes type with an integer id, where NONE uses zero and the others count from one.
 */
package com.jalvivo.obvibex.domainuser.models

enum class DiabetesType(val id: Int) {
    NONE(0),
    FIST_TYPE(1),
    SECOND_TYPE(2)
}
