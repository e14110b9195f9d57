/*
 * Declares the GraphQL TimeDuration scalar, mapped to the Kotlin-side class java.time.Duration.
 */
package app.schema.types

import com.apollographql.apollo.api.CustomScalarType

val timeDurationScalar = CustomScalarType("TimeDuration", "java.time.Duration")
