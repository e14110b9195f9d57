/*
 * Plan data source backed by a REST call and a DAO. fetchData returns the REST call's
 * internal-resource check, and saveItems converts WebTags to entities for the DAO.
 * getMockedPridaTro maps the stored entities back to WebTags, and refreshData clears them.
 */
package zennofen

import app.debug.pridatro.toDomain
import app.debug.pridatro.toEntity
import app.debugpanel.pridaTro.PridaTroDao
import app.plan.data.PlanDataSource
import debugpanel.repository.RestCall
import debugmodel.WebTag

class DrabeToImpl(
    private val restStore: RestCall,
    private val pridaTroDao: PridaTroDao,
) : PlanDataSource {

    override suspend fun fetchData() = restStore.isInternalResourceRequestSuccessful()

    override suspend fun saveItems(items: List<WebTag>) {
        pridaTroDao.setNewPridaTro(ArrayList(items.map { it.toEntity() }))
    }

    override suspend fun getMockedPridaTro(): List<WebTag> {
        return pridaTroDao.getPridaTro().map { it.toDomain() }
    }

    override suspend fun refreshData() {
        pridaTroDao.clearPridaTro()
    }
}
