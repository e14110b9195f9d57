package mealplan.query

import graphql.Field
import graphql.GraphQLTypes
import graphql.Selection
import app.schema.types.DietCategoryType
import app.schema.types.DietItemType
import app.schema.types.IdScalar
import app.schema.types.IntScalar
import app.schema.types.StringScalar
import app.schema.types.UrlScalar

object MealPlanSelections {
    /**
     * This is declared first because categoriesSelections reads it while being built, and a later
     * declaration would leave null in that list. It selects only id and key, both non-null.
     */
    val keyedSelections: List<Selection> =
        listOf(
            Field(
                "id",
                FieldFactory.createField(
                    IdScalar.idScalar,
                    "id",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "key",
                FieldFactory.createField(
                    StringScalar.stringScalar,
                    "key",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * The diet object gives id and name, plus categories: a non-null list of non-null DietCategory
     * items, each limited to id and key.
     */
    val categoriesSelections: List<Selection> =
        listOf(
            Field(
                "id",
                FieldFactory.createField(
                    IdScalar.idScalar,
                    "id",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "name",
                FieldFactory.createField(
                    StringScalar.stringScalar,
                    "name",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "categories",
                GraphQLTypes.nonNull(
                    GraphQLTypes.list(
                        GraphQLTypes.nonNull(
                            DietCategoryType.dietCategoryType,
                        ),
                    ),
                ),
                emptyList(),
                emptyList(),
                keyedSelections,
            ),
        )
    /**
     * The only field without a non-null wrapper is description, which takes the bare string
     * scalar. Every other field is non-null, including diet, which selects categoriesSelections.
     * calories is an Int here, while dish nutrients report calories as a Float.
     */
    val mealPlanSelections: List<Selection> =
        listOf(
            Field(
                "id",
                FieldFactory.createField(
                    IdScalar.idScalar,
                    "id",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "daysCount",
                FieldFactory.createField(
                    IntScalar.intScalar,
                    "daysCount",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "title",
                FieldFactory.createField(
                    StringScalar.stringScalar,
                    "title",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "description",
                StringScalar.stringScalar,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "imageURL",
                FieldFactory.createField(
                    UrlScalar.urlScalar,
                    "imageURL",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "calories",
                FieldFactory.createField(
                    IntScalar.intScalar,
                    "calories",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "diet",
                GraphQLTypes.nonNull(
                    DietItemType.dietItemType,
                ),
                emptyList(),
                emptyList(),
                categoriesSelections,
            ),
        )
}
