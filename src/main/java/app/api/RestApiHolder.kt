package app.api

/**
 * Holds the period tracker RestApi for DalnoLorRepository, which reaches it as restApi.
 */
class RestApiHolder(
    val restApi: RestApi
)
