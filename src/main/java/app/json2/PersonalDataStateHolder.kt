/*
 * Keeps one shared Lazy whose value MoshiAdapterProvider builds on first read.
 */
package app.json2

internal object PersonalDataStateHolder {

    val personalDataState = lazy(MoshiAdapterProvider())
}
