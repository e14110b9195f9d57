package app.api

/**
 * Holds the period tracker service (DalnoLorRepository's remote store), as app.user.rest.RestApiHolder
 * holds the user service.
 */
class RestApiHolder(
    val restApi: RestApi
)
