/*
 * Supplies the app's Moshi instance for JSON conversion. It registers a string date adapter, a
 * meal-type adapter and the reflective Kotlin adapter factory, followed by four enum adapters
 * bound to food score DTO types. Each get call builds a new Moshi. InstanceHolder keeps one shared
 * provider object, not one shared Moshi.
 */
package network.retrofit.di

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import com.jalvivo.obvibex.data.calories.remote.adapter.CalorieTrackerMealTypeRestAdapter
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerLogsScoreResponse
import com.jalvivo.obvibex.data.calories.remote.dto.FoodScoreBadTagWithDishesDto
import com.jalvivo.obvibex.data.calories.remote.dto.FoodScoreGoodTagWithDishesDto
import com.jalvivo.obvibex.data.calories.remote.dto.FoodScoreMacroLevelDto
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.internal.Factory

class MoshiProvider : Factory<Moshi> {

    /**
     * Moshi consults added adapters in the order they were registered, ahead of its built-in ones.
     * Each of the four enum adapters is bound to one exact enum class. nullSafe makes a JSON null
     * read as a Kotlin null instead of failing, and a null value is written back as JSON null.
     */
    override fun get(): Moshi {
            // Enum values the app does not know are read as UNKNOWN
            return Moshi.Builder()
                .add(MoshiStringLocalDateAdapter())
                .add(CalorieTrackerMealTypeRestAdapter())
                .add(AdaptersFactory())
                .add(
                    CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto::class.java,
                    EnumJsonAdapter.create(CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto::class.java)
                        .withUnknownFallback(CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto.UNKNOWN)
                        .nullSafe()
                )
                .add(
                    FoodScoreMacroLevelDto.LevelDto::class.java,
                    EnumJsonAdapter.create(FoodScoreMacroLevelDto.LevelDto::class.java)
                        .withUnknownFallback(FoodScoreMacroLevelDto.LevelDto.UNKNOWN)
                        .nullSafe()
                )
                .add(
                    FoodScoreGoodTagWithDishesDto.GoodTagDto::class.java,
                    EnumJsonAdapter.create(FoodScoreGoodTagWithDishesDto.GoodTagDto::class.java)
                        .withUnknownFallback(FoodScoreGoodTagWithDishesDto.GoodTagDto.UNKNOWN)
                        .nullSafe()
                )
                .add(
                    FoodScoreBadTagWithDishesDto.BadTagDto::class.java,
                    EnumJsonAdapter.create(FoodScoreBadTagWithDishesDto.BadTagDto::class.java)
                        .withUnknownFallback(FoodScoreBadTagWithDishesDto.BadTagDto.UNKNOWN)
                        .nullSafe()
                )
                .build()
    }

    object InstanceHolder {
        @JvmField
        val instance: MoshiProvider = MoshiProvider()
    }
}
