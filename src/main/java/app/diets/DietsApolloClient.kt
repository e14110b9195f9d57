package app.diets

/**
 * Holds the client only; DietsRepositoryImpl makes its calls through this property.
 */
class DietsApolloClient(val apolloClient: hg.c_2) {
}
