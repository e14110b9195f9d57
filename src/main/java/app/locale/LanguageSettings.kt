/*
 * Declares a single mutable language value, held as a String, for implementers to store.
 */
package app.locale

interface LanguageSettings {
    var language: String
}
