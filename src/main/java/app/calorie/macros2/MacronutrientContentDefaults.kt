/*
 * Holds the fixed content for the macronutrient detail screens, with one
 * MacrosBalanceDetailsContentResources each for protein, fat and carbs. Each entry pairs string
 * resource ids for the explanatory texts with a list of example foods. Each of the three has a
 * title, a description, five effect string ids and eight HealthySource items. A HealthySource is
 * made of an image URL, a name resource id and an amount as text. None of the three passes
 * plateImageUrl, so all share the default plate image declared on the data class. The values are
 * built once and are read-only afterwards, since every property is a val and every list comes from
 * listOf.
 */
package app.calorie.macros2

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.workoutme.R

/**
 * Because this is a Kotlin object, the three contents are created on first access to the object
 * and then shared by every caller. No screen gets its own copy, so nothing may try to change them
 * per screen.
 */
object MacronutrientContentDefaults {
    /**
     * Protein content. whyImportantEffectsArrayId is a List of separate string ids, one per effect
     * line, not the id of an array resource, so each id is resolved on its own. The amount strings
     * are plain text and nothing here parses them. The eight sources run from the highest amount,
     * "31", down to the two "9" entries, and the two tied entries keep their listed order.
     */
    val proteinContent: MacrosBalanceDetailsContentResources =
        MacrosBalanceDetailsContentResources(
            macros = Macronutrient.PROTEIN,
            whyImportantTitleId = R.string.calorie_tracker_food_score_why_protein_is_important_title,
            whyImportantDescriptionId = R.string.calorie_tracker_food_score_why_protein_is_important_description,
            whyImportantEffectsArrayId = listOf(
                R.string.calorie_tracker_food_score_why_protein_is_important_effects_1,
                R.string.calorie_tracker_food_score_why_protein_is_important_effects_2,
                R.string.calorie_tracker_food_score_why_protein_is_important_effects_3,
                R.string.calorie_tracker_food_score_why_protein_is_important_effects_4,
                R.string.calorie_tracker_food_score_why_protein_is_important_effects_5,
            ),
            healthySourcesTitleId = R.string.calorie_tracker_food_score_healthy_protein_sources_title,
            healthySourcesDescriptionId = R.string.calorie_tracker_food_score_healthy_protein_sources_description,
            healthySources = listOf(
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/6ef7a48ab1d593f986c04c4d35f2008c/source.png",
                    R.string.calorie_tracker_food_score_chicken_breast,
                    "31",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b9f3ca5503f790e047e8e670332fd737/source.png",
                    R.string.calorie_tracker_food_score_ground_beef,
                    "26",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/d74f84693f2218e573ac53f85f0c1c2c/source.png",
                    R.string.calorie_tracker_food_score_salmon,
                    "20",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/e2e9c9584fbfdc1a6f9d6cccb6bfd008/source.png",
                    R.string.calorie_tracker_food_score_eggs,
                    "13",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/c787d54f51f420bc4d62977ffe78796a/source.png",
                    R.string.calorie_tracker_food_score_cottage_cheese,
                    "11",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/44ede0e0a57a856f452877a2fa7740c6/source.png",
                    R.string.calorie_tracker_food_score_greek_yogurt,
                    "10",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/091a115eb8fcd5810e2f91d51e93e781/source.png",
                    R.string.calorie_tracker_food_score_lentils,
                    "9",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/c3a9fa71f640a9ebf9c50900fab82d46/source.png",
                    R.string.calorie_tracker_food_score_black_beans,
                    "9",
                )
            )
        )
    /**
     * Fat content. Unlike protein and carbs, these sources are not ordered by amount: they run 99,
     * 65, 15, 30, 49 and so on. One amount is the range "4-6", which is why amountGrams is a
     * String and not a number. Any code that sorts, compares or sums amounts has to handle a
     * non-numeric value before converting.
     */
    val fatContent: MacrosBalanceDetailsContentResources =
        MacrosBalanceDetailsContentResources(
            macros = Macronutrient.FAT,
            whyImportantTitleId = R.string.calorie_tracker_food_score_why_fat_is_important_title,
            whyImportantDescriptionId = R.string.calorie_tracker_food_score_why_fat_is_important_description,
            whyImportantEffectsArrayId = listOf(
                R.string.calorie_tracker_food_score_why_fat_is_important_effects_1,
                R.string.calorie_tracker_food_score_why_fat_is_important_effects_2,
                R.string.calorie_tracker_food_score_why_fat_is_important_effects_3,
                R.string.calorie_tracker_food_score_why_fat_is_important_effects_4,
                R.string.calorie_tracker_food_score_why_fat_is_important_effects_5,
            ),
            healthySourcesTitleId = R.string.calorie_tracker_food_score_healthy_fat_sources_title,
            healthySourcesDescriptionId = R.string.calorie_tracker_food_score_healthy_fat_sources_description,
            healthySources = listOf(
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/41c26db9a1ac4800dadca1437d4c7289/source.png",
                    R.string.calorie_tracker_food_score_olive_oil,
                    "99",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/315f798ca1f55109cd740e5aaf6e3b02/source.png",
                    R.string.calorie_tracker_food_score_walnuts,
                    "65",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/dd0042c330e65f9cdf71066b8a099e68/source.png",
                    R.string.calorie_tracker_food_score_avocado,
                    "15",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/8fe31f24961f1e2c9c209926fa11db13/source.png",
                    R.string.calorie_tracker_food_score_parmesan,
                    "30",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/0538c875195002faf26b792f5f194609/source.png",
                    R.string.calorie_tracker_food_score_almonds,
                    "49",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/9680541779e253f5edf97d7f28672d8d/source.png",
                    R.string.calorie_tracker_food_score_plain_greek_yogurt,
                    "4-6",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b21bc6bdbab2e2465a4f5d0cf1209e9d/source.png",
                    R.string.calorie_tracker_food_score_chia_seeds,
                    "31",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/db41510e2c10a40122f4462f8c04700c/source.png",
                    R.string.calorie_tracker_food_score_black_chocolate_70,
                    "40",
                )
            )
        )
    /**
     * Carbs content. Like protein, the sources run from the highest amount, "76", down to "14",
     * here with no ties. A new macronutrient would need its own constant with a matching
     * Macronutrient value and its own string resources. The effects list may hold any number of
     * ids, although each existing entry has exactly five.
     */
    val carbsContent: MacrosBalanceDetailsContentResources =
        MacrosBalanceDetailsContentResources(
            macros = Macronutrient.CARBS,
            whyImportantTitleId = R.string.calorie_tracker_food_score_why_carbs_are_important_title,
            whyImportantDescriptionId = R.string.calorie_tracker_food_score_why_carbs_are_important_description,
            whyImportantEffectsArrayId = listOf(
                R.string.calorie_tracker_food_score_why_carbs_are_important_effects_1,
                R.string.calorie_tracker_food_score_why_carbs_are_important_effects_2,
                R.string.calorie_tracker_food_score_why_carbs_are_important_effects_3,
                R.string.calorie_tracker_food_score_why_carbs_are_important_effects_4,
                R.string.calorie_tracker_food_score_why_carbs_are_important_effects_5,
            ),
            healthySourcesTitleId = R.string.calorie_tracker_food_score_healthy_carbs_sources_title,
            healthySourcesDescriptionId = R.string.calorie_tracker_food_score_healthy_carbs_sources_description,
            healthySources = listOf(
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/cae646201611c0f46e399e536a2f7060/source.png",
                    R.string.calorie_tracker_food_score_brown_rice,
                    "76",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/a755a44764b8c0674054a42111db07cb/source.png",
                    R.string.calorie_tracker_food_score_whole_wheat_pasta,
                    "74",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b6bbd9ff0c92f91e9c77b8214b96e6c5/source.png",
                    R.string.calorie_tracker_food_score_rolled_oat,
                    "66",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/d3d0189acd7fbc1c8cd7c1b67257f29c/source.png",
                    R.string.calorie_tracker_food_score_quinoa,
                    "64",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/5cf8d6bb9c7a7932e944379e364cd817/source.png",
                    R.string.calorie_tracker_food_score_whole_wheat_bread,
                    "49",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b34dd59cbdf7f14679426ab47f044b74/source.png",
                    R.string.calorie_tracker_food_score_banana,
                    "23",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b357c031790fbf122119c1a9d19ae391/source.png",
                    R.string.calorie_tracker_food_score_sweet_potatoes,
                    "20",
                ),
                MacrosBalanceDetailsContentResources.HealthySource(
                    "https://cdn.media.example/weightloss/image/b104e1506c32581ade1924c7e41f94c9/source.png",
                    R.string.calorie_tracker_food_score_apple,
                    "14",
                )
            )
        )
}
