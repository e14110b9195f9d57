/*
 * Holds the ApolloClient that DietsRepositoryImpl sends its diet query through.
 */
package app.diets

class DietsApolloClient(val apolloClient: com.apollographql.apollo.ApolloClient) {
}
