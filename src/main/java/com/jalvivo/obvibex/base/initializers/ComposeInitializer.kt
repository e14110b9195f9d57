/*
 * Startup initializer that builds and then discards a ComposeView; its dependency list makes the
 * startup library run ProcessLifecycleInitializer before it.
 */
package com.jalvivo.obvibex.base.initializers

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

/**
 * Warms up Compose at app startup by creating a [ComposeView].
 * */
class ComposeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ComposeView(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java
        )
    }
}
