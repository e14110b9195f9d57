/*
 * Holds four nullable strings and a clear method for implementations to supply.
 */
package app.dalnolor.prefs

interface DalnoLorStringStore {
    var path: String?
    var title: String?
    var subtitle: String?
    var description: String?
    fun clear()
}
