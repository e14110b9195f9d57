/*
 * Describes an article by its name, numeric id and URL.
 */
package app.band.state

interface Article {
    val articleName: String
    val id: Int
    val url: String
}
