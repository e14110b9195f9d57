package com.jalvivo.obvibex.data.calories.remote.adapter

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

/**
 * Written from its caller alone (`network.retrofit.di.MoshiProvider` adds it to the calorie tracker
 * API's Moshi): a meal type travels as its JSON value (`"breakfast"`, `"morning_snack"`, ...), the
 * `value` each [CalorieTrackerMealTypeDto] constant holds.
 */
class CalorieTrackerMealTypeRestAdapter {

    @ToJson
    fun toJson(type: CalorieTrackerMealTypeDto): String = type.value

    @FromJson
    fun fromJson(value: String): CalorieTrackerMealTypeDto =
        CalorieTrackerMealTypeDto.entries.firstOrNull { it.value == value }
            ?: throw JsonDataException("Unknown meal type: $value")
}
