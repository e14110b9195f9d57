/*
 * Implements HardwareRestStore by forwarding each call to HardwareProductApi and converting its
 * response with asApiResult. Activation and deactivation wrap the MAC address in a
 * HardwareProductRequestModel.
 */
package cyrinor.store

import app.hardware.remote.ApiResult
import app.hardware.remote.HardwareProductApi
import app.hardware.remote.asApiResult
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductModel
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductRequestModel

class HardwareRestStoreImpl(
    private val api: HardwareProductApi
) : HardwareRestStore {

    override suspend fun getAssignedHardware(): ApiResult<List<HardwareProductModel>> =
        api.fetchHardwareProducts().asApiResult()

    override suspend fun activate(macAddress: String): ApiResult<HardwareProductModel> =
        api.createHardwareProduct(HardwareProductRequestModel(macAddress)).asApiResult()

    /**
     * Deactivation sends the same kind of request body as activation; only the API method differs.
     */
    override suspend fun deactivate(macAddress: String): ApiResult<Unit> =
        api.deleteHardwareProducts(HardwareProductRequestModel(macAddress)).asApiResult()
}
