/*
 * Holds a single RestApi instance, exposed unchanged through its restApi property.
 */
package app.user.rest

import restapi.RestApi

internal class RestApiHolder(
  public val restApi: RestApi
)
