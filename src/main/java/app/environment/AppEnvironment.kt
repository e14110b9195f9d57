package app.environment

import android.content.Context
import environment.EnvironmentProvider

/**
 * Bundles the context with its environment provider; neither can be reassigned.
 */
class AppEnvironment(val context: Context, val environmentProvider: EnvironmentProvider)
