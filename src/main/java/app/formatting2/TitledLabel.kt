/*
 * Contract for any label that exposes a title and a subtitle string.
 */
package app.formatting2

interface TitledLabel {
    val title: String
    val subtitle: String
}
