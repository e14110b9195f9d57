/*
 * Enumerates diet types with fixed integer ids and marks a small keto subset. That subset is one
 * private list in the companion. It backs both the public ketoDietIds and each entry's isKetoDiet
 * flag, so editing it changes both.
 */
package com.jalvivo.obvibex.domaindiets.model

enum class FallbackDietType(val id: Int) {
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
    ;

    companion object {
        /**
         * Only these three count as keto; PescatarianKeto and NutFreeKeto are absent, so their
         * isKetoDiet is false.
         */
        private val ketoDiets = listOf(
            Keto,
            FishFreeKeto,
            KetoVegan,
        )
        /**
         * Ids in list order: [4, 15, 7].
         */
        val ketoDietIds = ketoDiets.map { it.id }

    }

    /**
     * Lazy so the companion list is read after all entries exist, because entries are constructed
     * before the companion is initialized.
     */
    val isKetoDiet: Boolean by lazy { isInKetoDiets(this) }

    private fun isInKetoDiets(type: FallbackDietType): Boolean = type in ketoDiets

}
