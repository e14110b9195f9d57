/*
 * Acts as two unrelated callbacks over one owner whose type depends on the use: as a future
 * resolver it queues a camera list refresh, and as an item listener it reacts to vendor toggles.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.t_2
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.viewmodel.c_2

/** gom các listener dùng chung một [owner] */
public class CameraFetchCompleterListener(
    @JvmField val owner: Any?
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<List<t_2>>, OTVendorUtils.ItemListener {
    override fun onItemClick(vendorMode: String, enabled: Boolean) {
        (owner as c_2).run {
            if (com.lansano.otpublishers.headless.UI.extensions.g_2.a(i) == vendorMode) {
                j.k(enabled)
            }
        }
    }

    /**
     * Inside run, this is the owner, so the runnable gets the owner and the completer; the string
     * only labels the future.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<List<t_2>>): Any? = "FetchData for CameraAvailability".apply {
        (owner as a3_2).run {
            g.execute(ActionRunnable(0, this, completer))
        }
    }
}
