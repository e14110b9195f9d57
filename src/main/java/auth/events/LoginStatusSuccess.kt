/*
 * Auth action without data; a single shared instance signals login success.
 */
package auth.events

data object LoginStatusSuccess : AuthAction
