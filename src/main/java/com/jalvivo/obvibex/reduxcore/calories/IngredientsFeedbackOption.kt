/*
 * Three options, each paired with a fixed label string held in textValue.
 */
package com.jalvivo.obvibex.reduxcore.calories

public enum class IngredientsFeedbackOption(public val textValue: String) {
  MISSED_INGREDIENT("Missed ingredient"),
  WRONG_INGREDIENT("Wrong ingredient"),
  BOTH("Both");
}
