/*
 * Declares the GraphQL Float scalar, mapped to the Kotlin-side class kotlin.Double.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val floatScalar = CustomScalarType("Float", "kotlin.Double")
