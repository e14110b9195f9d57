/*
 * Client for the health platform service. It builds the base Client from a connection manager
 * shared across the process, a ServiceConnector and a ClientOperation. buildCallerInfo gathers the
 * calling package, the saved permission token and whether the app is in the foreground into a
 * RequestContext. The connection manager is created lazily under a lock on SessionHolder and then
 * reused by every client built after it.
 */
package app.ipc.client

import android.app.ActivityManager
import android.content.Context
import android.os.HandlerThread
import app.health.records2.RequestContext
import app.ipc.base.Client
import app.ipc.base.ClientConfiguration
import app.ipc.connection.ConnectionManager
import app.session.SessionHolder
import view.walk.ServiceConnector

class HealthPlatformClient(
    val context: Context,
    clientConfiguration: ClientConfiguration
) : Client<p8.d_2>(
    clientConfiguration,
    connectionManager(context),
    ServiceConnector(),
    ClientOperation()
) {
    val callingPackageName = context.packageName

    // Caller info: package, saved permission token and whether the process is in the foreground.
    fun buildCallerInfo(): RequestContext {
        // The token comes from private shared preferences and is null if nothing has been saved
        // under "token".
        val tokenSharedPref = context.getSharedPreferences(
            "PermissionTokenManager.healthdata",
            Context.MODE_PRIVATE
        )
        val token = tokenSharedPref.getString("token", null)
        return RequestContext(
            112,
            callingPackageName,
            token,
            ActivityManager.RunningAppProcessInfo().run {
                // getMyMemoryState fills in the passed object, so the block returns that object
                // with its importance set.
                ActivityManager.getMyMemoryState(this)
                this
            }.importance in setOf(
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
            )
        )
    }

    companion object {
        private fun connectionManager(context: Context): ConnectionManager =
            synchronized(SessionHolder) {
                // Creation and reads happen under the same lock, so concurrent constructors cannot
                // create two managers or two handler threads.
                if (SessionHolder.user == null) {
                    SessionHolder.user =
                        ConnectionManager(
                            context.applicationContext,
                            HandlerThread("ProviderConnectionManager", 9)
                                .apply {
                                    // The thread must be started before its looper is read.
                                    start()
                                }
                                .looper
                        )
                }
                // Not null here, because the same locked block has just assigned it if it was
                // empty.
                SessionHolder.user!!
            }
    }
}
