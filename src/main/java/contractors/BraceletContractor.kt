package contractors

import androidx.work.ListenableWorker
import app.bracelets2.BandDataSyncContractor
import com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.contractors.EmptyMacAddressException
import timber.log.Timber

/**
 * Gets the day's steps from the assigned band: with no band address the work fails at once
 * (EmptyMacAddressException); otherwise the band's data sync runs in the app's store and its end is the result.
 */
class BraceletContractor(
    private val bandDataSyncContractor: BandDataSyncContractor,
) {

    suspend fun getSteps(assignedDeviceMac: String?): ListenableWorker.Result {
        if (assignedDeviceMac == null) {
            Timber.e(EmptyMacAddressException())
            return ListenableWorker.Result.failure()
        }
        return bandDataSyncContractor.performWork()
    }
}
