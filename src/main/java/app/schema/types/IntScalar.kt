/*
 * Declares the GraphQL Int scalar, mapped to the Kotlin-side class kotlin.Int.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val intScalar = CustomScalarType("Int", "kotlin.Int")
