/*
 * Exception with a fixed message for when dish metadata is missing.
 */
package com.jalvivo.obvibex.mealplan.redux.middleware.exceptions

internal class DishMetadataMissingException : Exception(
    "Dish metadata missing"
)
