/*
 * Carries a search query and optional cuisine type; toString labels the cuisine type as language.
 */
package app.calorie.goal

import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

internal data class SearchDishesRequest(val query: String, val cuisineType: CuisineType?){

    override fun toString() = "SearchDishesRequest(query=$query, language=$cuisineType)"
}
