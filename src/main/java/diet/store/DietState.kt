/*
 * Diet state is either Initial or Loaded, which holds the diet and fallback diet lists.
 */
package diet.store

import app.diet2.Diet

sealed class DietState {
    data object Initial : DietState()
    data class Loaded(val dietTypes: List<Diet>, val fallbackDietTypes: List<Diet>) : DietState()
}
