/*
 * Declares the GraphQL ID scalar, mapped to the Kotlin-side class kotlin.String.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val idScalar = CustomScalarType("ID", "kotlin.String")
