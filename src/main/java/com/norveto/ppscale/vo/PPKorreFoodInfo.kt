/*
 * Maps the numeric nutrient codes of the Korre food scale to nutrient names; looking up a code
 * that is not listed returns null.
 */
package com.norveto.ppscale.vo

/**
 * Keys must stay unique, because mapOf keeps the last value for a duplicated key.
 */
val nameList1 = mapOf(        // Korre食物秤里的nameList
    301 to "calcium",
    208 to "energy",
    205 to "carbohydrate",
    322 to "carotene",
    601 to "cholesterol",
    312 to "copper",
    204 to "fat",
    291 to "fiberDietary",
    303 to "iron",
    304 to "magnesium",
    315 to "manganese",
    406 to "niacin",
    305 to "phosphor",
    306 to "potassium",
    203 to "protein",
    320 to "retinol",
    405 to "riboflavin",
    317 to "selenium",
    307 to "sodium",
    404 to "thiamine",
    418 to "vitaminB12",
    415 to "vitaminB6",
    401 to "vitaminC",
    328 to "vitaminD",
    323 to "vitaminE",
    309 to "zinc",
    605 to "transFat",
    606 to "saturatedFat",
    269 to "sugars",)
