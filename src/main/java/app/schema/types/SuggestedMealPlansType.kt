package app.schema.types

import jg.g0_2

/**
 * The name "SuggestedMealPlans" is a plain string and does not follow renames of this val.
 */
val suggestedMealPlansType =
    g0_2(
        "SuggestedMealPlans",
        listOf(),
        listOf(),
        listOf(),
    )
