/*
 * Declares the GraphQL Date scalar, mapped to the Kotlin-side class java.time.LocalDate.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val dateScalar = CustomScalarType("Date", "java.time.LocalDate")
