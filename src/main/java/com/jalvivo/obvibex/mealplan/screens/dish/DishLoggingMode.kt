/*
 * Enumerates the three states a dish can take with respect to logging.
 */
package com.jalvivo.obvibex.mealplan.screens.dish

enum class DishLoggingMode {
    UNLOGGABLE,
    CAN_BE_LOGGED,
    ALREADY_LOGGED
}
