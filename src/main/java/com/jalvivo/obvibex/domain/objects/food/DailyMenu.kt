/*
 * Pairs a numeric day with the list of dishes served that day.
 */
package com.jalvivo.obvibex.domain.objects.food

import com.jalvivo.obvibex.data.network.response.food.Dish

data class DailyMenu(
    val day: Int,
    val dishes: List<Dish>,
)
