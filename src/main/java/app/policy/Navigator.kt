/*
 * The navigation operations policies need: go back, or open a titled URL.
 */
package app.policy

interface Navigator {
    fun goBack()
    fun openUrl(title: String, url: String)
}
