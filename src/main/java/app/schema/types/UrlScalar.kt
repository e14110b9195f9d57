/*
 * Declares the GraphQL URL scalar, mapped to the Kotlin-side class kotlin.String.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val urlScalar = CustomScalarType("URL", "kotlin.String")
