package mealplan.query

import graphql.FieldType
import graphql.GraphQLTypes
import graphql.ScalarType

object FieldFactory {
    /**
     * Only scalarType is used and the three names are ignored, so every field made here is
     * non-null.
     */
    fun createField(scalarType: ScalarType, responseName: String, name: String, typeName: String): FieldType {
        return GraphQLTypes.nonNull(scalarType)
    }
}
