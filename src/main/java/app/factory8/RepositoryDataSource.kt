/*
 * Adapts a DietsRepository to DataSource by forwarding load straight to the repository's load.
 */
package app.factory8

import datasource.DataSource
import diets.repository.DietsRepository

class RepositoryDataSource(
    private val repository: DietsRepository,
) : DataSource() {
    override suspend fun load() = repository.load()
}
