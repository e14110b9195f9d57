/*
 * Deletes every stored analytic record together with its parameters through the DAO.
 */
package app.band

class ClearAnalyticDataCoroutine(private val store: BandSdkInnerDbStoreImpl) {
    suspend operator fun invoke() {
        store.dao.deleteAllAnalyticAndAnalyticParamsData()
    }
}
