package sdk.management.firebase

import app.init.providers.ConfigValue
import app.init.providers.TaskCompletionListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

class RemoteConfigManagerImpl(
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfigManager2 {
    private val remoteConfig = firebaseRemoteConfig
    /**
     * Fetches are dropped while disabled; the values already held stay readable.
     */
    @Volatile
    private var enabled = true

    override fun disable() {
        Logger.tag("SDKManagementDebug")
        "Firebase Remote Config gets disabled".apply(Logger::log)
        this.enabled = false
    }

    override fun enable() {
        if (!this.enabled) {
            Logger.tag("SDKManagementDebug")
            "Firebase Remote Config gets enabled".apply(Logger::log)
            this.enabled = true
        }
    }

    override suspend fun fetchAndActivate(): Boolean {
        if (!enabled) return false
        // The task completes on the caller's thread; a failure reaches the caller as its exception.
        return suspendCancellableCoroutine<Boolean?> { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(Executor(Runnable::run), TaskCompletionListener(continuation))
        } ?: false
    }

    /**
     * A value that reads as true or false is a boolean config; any other is a string config.
     */
    override val all: Map<String, ConfigValue>
        get() = remoteConfig.all.mapValues { (_, value) ->
            val text = value.asString()
            text.toBooleanStrictOrNull()?.let { ConfigValue.BooleanConfig(it) } ?: ConfigValue.StringConfig(text)
        }

    override fun getString(key: String): String = remoteConfig.getString(key)
}
