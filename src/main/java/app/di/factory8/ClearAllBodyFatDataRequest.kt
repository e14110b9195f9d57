/*
 * Request with one Health Connect deletion flag that defaults to true.
 */
package app.di.factory8

data class ClearAllBodyFatDataRequest(val shouldDeleteFromHealthConnect: Boolean = true)
