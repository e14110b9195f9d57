/*
 * Lists outcomes for a serving size value: empty, invalid, non-decimal, valid.
 */
package com.jalvivo.obvibex.calorietracker.screens.dish

enum class ServingSizeValueStatus {
    EMPTY,
    NOT_VALID,
    NOT_DECIMAL,
    VALID
}
