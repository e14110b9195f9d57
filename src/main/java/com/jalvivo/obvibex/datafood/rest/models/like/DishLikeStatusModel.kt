package com.jalvivo.obvibex.datafood.rest.models.like

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A dish's like status, as its adapter reads and writes it: every key is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class DishLikeStatusModel(
    @Json(name = "dish_id") val dishId: Int,
    @Json(name = "likes") val likesCount: Int,
    @Json(name = "liked_by_me") val likedByUser: Boolean,
)
