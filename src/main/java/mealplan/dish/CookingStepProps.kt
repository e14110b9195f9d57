/*
 * Pairs one cooking step's text with its number in the sequence.
 */
package mealplan.dish

data class CookingStepProps(
  val stepNumber: Int,
  val step: String
)
