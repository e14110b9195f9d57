/*
 * Builds the non-null scalar types used by the selection lists.
 */
package mealplan.query

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType

object FieldFactory {
    /**
     * The result comes from scalarType alone; for example, urlScalar gives
     * CompiledNotNullType(urlScalar).
     */
    fun createField(scalarType: CustomScalarType, responseName: String, name: String, typeName: String): CompiledType {
        return CompiledNotNullType(scalarType)
    }
}
