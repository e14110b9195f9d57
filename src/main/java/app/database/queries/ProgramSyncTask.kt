package app.database.queries

abstract class ProgramSyncTask {

    /**
     * The steps run in a fixed order: remote, then local, then items saved before links.
     * prepareInput is not called here.
     */
    open suspend fun sync(items: ArrayList<Any?>, links: ArrayList<Any?>) {
        fetchRemote()
        fetchLocal()
        saveChanges(items)
        saveLinks(links)
    }

    abstract suspend fun fetchRemote(): Any
    abstract suspend fun fetchLocal(): Any
    abstract suspend fun prepareInput(): Any

    abstract suspend fun saveChanges(items: List<Any?>)
    abstract suspend fun saveLinks(links: List<Any?>)

}
