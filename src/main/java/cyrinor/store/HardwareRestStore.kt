/*
 * Declares suspending hardware calls that each return an ApiResult: listing the assigned products,
 * and activating or deactivating one by MAC address.
 */
package cyrinor.store

import app.hardware.remote.ApiResult
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductModel

interface HardwareRestStore {
    suspend fun getAssignedHardware(): ApiResult<List<HardwareProductModel>>

    suspend fun activate(macAddress: String): ApiResult<HardwareProductModel>

    suspend fun deactivate(macAddress: String): ApiResult<Unit>
}
