/*
 * Enumerates meal types on the REST side, with the same keys as the entity enum. Each constant
 * supplies its string through the imported TextValue interface, aliased here as StringValueEnum.
 */
package com.jalvivo.obvibex.datacalories.rest.models

import app.common.TextValue as StringValueEnum
import com.google.gson.annotations.JsonAdapter as UseJsonAdapter
import com.jalvivo.obvibex.networkcore.adapters.StringEnumJsonAdapter

/**
 * Gson's JsonAdapter annotation makes StringEnumJsonAdapter handle this type instead of Gson's
 * default enum handling.
 */
@UseJsonAdapter(StringEnumJsonAdapter::class)
enum class CalorieTrackerMealTypeModel(override val value: String) : StringValueEnum {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
    MORNING_SNACK("morning_snack"),
    AFTERNOON_SNACK("afternoon_snack"),
    OTHER("other");
}
