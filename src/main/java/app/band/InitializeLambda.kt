/*
 * Sets up static state in the Realtek core and DFU libraries for the owner's context. It then
 * attaches the owner's event store to the DFU adapter and calls d with 0x102. The first part runs
 * under a lock. The DFU part runs after the lock is released.
 */
package app.band

import android.os.Build
import java.util.Arrays

class InitializeLambda(private val owner: BandUpdateSdkStoreImpl) {

    suspend operator fun invoke() {
        val context = owner.context
        // Locking on the class object keeps two concurrent calls from interleaving this setup;
        // everything from the hr1 flags onward runs without the lock.
        synchronized(qq1.a_2::class.java) {
            // The application context is stored only when none is set yet, so a later call never
            // replaces it, and the two null checks below use it.
            if (qq1.a_2.a == null) {
                qq1.a_2.a = context.applicationContext
            }
            fr1.a_2.i(true, "com.realtek.sdk:rtk-core:1.7.4")
            qq1.a_2.b = true
            qq1.a_2.c = true
            fr1.a_2.a = true
            // The summary is built from literal values, not by reading back the flags set above,
            // so changing those flags does not change this text.
            val configure = StringBuilder("RtkConfigure{").append("\n\t")
                .append(
                    "debugEnabled=%b, printLog=%b, logTag=%s, globalLogLevel=0x%02X".format(
                        true,
                        true,
                        "Realtek",
                        1
                    )
                ).append("\n}")
                .toString()
            fr1.a_2.d(configure)
            // Each of these two calls runs only while its n field is still null; uq1.b_2.g has no
            // such check and runs on every call.
            if (uq1.c_2.n == null) {
                uq1.c_2.i(qq1.a_2.a)
            }
            if (com.realsil.sdk.core.bluetooth.connection.le.b_2.n == null) {
                com.realsil.sdk.core.bluetooth.connection.le.b_2.i(qq1.a_2.a)
            }
            uq1.b_2.g(qq1.a_2.a)
            val deviceInfo = StringBuilder("DeviceInfo{")
                .append("SDK_INT: ").append(Build.VERSION.SDK_INT)
                .append("\nDevice name: ").append(Build.DEVICE)
                .append("\nAndroid Version: ").append(Build.VERSION.RELEASE)
                .append("\nManufacture: ").append(Build.MANUFACTURER)
                .append("\nModel: ").append(Build.MODEL)
                .append("\nsupportedABIS: ").append(Arrays.toString(Build.SUPPORTED_ABIS))
                .append("}")
                .toString()
            fr1.a_2.d(deviceInfo)
        }
        hr1.b_2.a = false
        hr1.b_2.b = true
        // DEBUG_ENABLE reads hr1.b_2.a right after it was set to false, so this text always
        // reports false.
        val sdkInfo = "{\nLIBRARY_PACKAGE_NAME=com.realsil.sdk.dfu\ncom.realsil.sdk:rtk-dfu:3.13.20\nDEBUG=" + false +
            "\nBUILD_TYPE=release\nDEBUG_ENABLE=" + hr1.b_2.a + "\n}"
        fr1.a_2.e(true, sdkInfo)
        // Outside the lock, this uses the caller's context rather than the stored application
        // context, and it is skipped whenever n is already set.
        if (uq1.c_2.n == null) {
            uq1.c_2.i(context)
        }
        uq1.b_2.g(context)
        uq1.d_2.b(context)
        val ouiSimpleFwImageInfo = ur1.a_2.O
        val dfuAdapter = owner.dfuAdapter
        // The callback is assigned before d is called; if the owner's event store is null, the
        // check only logs a recommendation and d still runs.
        dfuAdapter.f = owner.bandUpdateEventsStore
        if (dfuAdapter.f == null) {
            fr1.a_2.i(dfuAdapter.b, "it's recommend to register a DfuAdapterCallback")
        }
        dfuAdapter.d(0x102)
    }
}
