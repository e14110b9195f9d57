/*
 * Enumerates two view variants, list and calendar, as constants with no behavior.
 */
package com.jalvivo.obvibex.nortetix.screens

enum class NorteTixViewVariant {
    LIST, CALENDAR
}
