/*
 * Typed attribute keys: two for exchange data, two for body data and one untyped.
 */
package app.http.content

import attributes.TypedKey
import body.BodyData
import exchange.ExchangeData

val RequestKey = TypedKey<ExchangeData>()
val ResponseKey = TypedKey<ExchangeData>()
val BodyKey = TypedKey<BodyData>()
val ExtraKey = TypedKey<Any>()
val OutputKey = TypedKey<BodyData>()
