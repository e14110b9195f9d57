package app.savedstate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner

// Uses the platform's composition local when it can be found and is not deprecated,
// otherwise falls back to a local of its own.
@Suppress("UNCHECKED_CAST")
val savedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner> =
    runCatching {
        // A null class loader throws here; runCatching then drops to the fallback local.
        val classLoader = SavedStateRegistryOwner::class.java.classLoader!!
        // Looked up by reflection, so a missing class or method falls back instead of failing.
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")
        // A deprecated platform local is skipped in favour of the fallback.
        if (method.annotations.any { it is Deprecated }) {
            null
        } else {
            // A value of another type becomes null, which also selects the fallback.
            method.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner>
        }
    }.getOrNull() ?: staticCompositionLocalOf { error("No SavedStateRegistryOwner was provided") }
