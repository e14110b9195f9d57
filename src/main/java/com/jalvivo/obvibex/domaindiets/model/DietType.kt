/*
 * Maps diet kinds to integer ids. The companion holds lookup by id and fixed keto and grocery
 * subsets.
 */
package com.jalvivo.obvibex.domaindiets.model

@Suppress("MagicNumber")
enum class DietType(val id: Int) {
    /**
     * Ids start at 2 and skip 14, so they do not follow ordinal order.
     */
    Traditional(id = 2),
    Vegetarian(id = 3),
    Keto(id = 4),
    Pescatarian(id = 5),
    VeganPlanDiet(id = 6),
    KetoVegan(id = 7),
    LactoseFree(id = 8),
    GlutenFree(id = 9),
    Paleo(id = 10),
    Mediterranean(id = 11),
    DiabetesType1(id = 12),
    DiabetesType2(id = 13),
    FishFreeKeto(id = 15),
    FishFreeTraditional(id = 16),
    EggFreeTraditional(id = 17),
    EggFreeKeto(id = 18),
    PescatarianKeto(id = 19),
    EggFreePescatatianKeto(id = 20),
    FishFreeKetoWithoutEggs(id = 21),
    NutFreeKeto(id = 22),
    EggFreeKetoWithoutNuts(id = 23),
    NutFreeKetoVegan(id = 24),

    Balanced(id = 25),
    HighProtein(id = 26),
    TraditionalEasy(id = 27),
    Cutting(id = 28),
    Bulking(id = 29),
    TimeSaving(id = 30),
    Menopausal(id = 31),
    ;

    /**
     * Must stay lazy because enum entries are built before the companion's lists exist. Computing
     * this eagerly would read ketoDiets before it is set.
     */
    val isKetoDiet by lazy { containsKetoDiet(this) }

    companion object {

        /**
         * Only these three entries count as keto, so ketoDietIds is [4, 15, 7].
         */
        private val ketoDiets = listOf(Keto, FishFreeKeto, KetoVegan)

        private val groceryDiets = listOf(TimeSaving, HighProtein, TraditionalEasy)

        val ketoDietIds: List<Int> = ketoDiets.map(DietType::id)

        private fun containsKetoDiet(type: DietType) = ketoDiets.contains(type)
        /**
         * Throws NoSuchElementException for an id with no entry, such as 1 or 14.
         */
        fun fromId(id: Int) = values().first { it.id == id }
        fun getGroceryDiets() = groceryDiets
    }
}
