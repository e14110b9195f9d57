package mealplan.query

import com.jalvivo.obvibex.datamealplanapi.type.DishType
import com.jalvivo.obvibex.datamealplanapi.type.MediaType
import graphql.Field
import graphql.GraphQLTypes
import graphql.Selection
import app.schema.types.FloatScalar
import app.schema.types.IdScalar
import schema.MediaItemType
import app.schema.types.NutrientsType
import app.schema.types.StringScalar
import app.schema.types.TimeDurationScalar
import app.schema.types.UrlScalar

object DishSelections {
    /**
     * This and caloriesSelections sit above dishSelections, which reads both while it is built.
     * Declared below it, they would still be null at that point. Both media fields are non-null:
     * type uses MediaType directly and url goes through FieldFactory.
     */
    val mediaTypeSelections: List<Selection> =
        listOf(
            Field(
                "type",
                GraphQLTypes.nonNull(
                    MediaType.type,
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "url",
                FieldFactory.createField(
                    UrlScalar.urlScalar,
                    "url",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * Calories is the only field taken from nutrients, and it is a non-null Float.
     */
    val caloriesSelections: List<Selection> =
        listOf(
            Field(
                "calories",
                FieldFactory.createField(
                    FloatScalar.floatScalar,
                    "calories",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    /**
     * Every field here is non-null. media is a non-null list of non-null items that select type
     * and url. nutrients selects only calories. Both type fields use their enum types directly
     * rather than FieldFactory. The order of the fields follows this list.
     */
    val dishSelections: List<Selection> =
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
                "media",
                GraphQLTypes.nonNull(
                    GraphQLTypes.list(
                        GraphQLTypes.nonNull(
                            MediaItemType.mediaItemType,
                        ),
                    ),
                ),
                emptyList(),
                emptyList(),
                mediaTypeSelections,
            ),
            Field(
                "type",
                GraphQLTypes.nonNull(
                    DishType.type,
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "cookingTime",
                FieldFactory.createField(
                    TimeDurationScalar.timeDurationScalar,
                    "cookingTime",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "nutrients",
                GraphQLTypes.nonNull(
                    NutrientsType.nutrientsType,
                ),
                emptyList(),
                emptyList(),
                caloriesSelections,
            ),
        )
}
