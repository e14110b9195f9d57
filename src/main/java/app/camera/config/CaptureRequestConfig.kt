package app.camera.config

import androidx.camera.core.impl.Config

/**
 * Pairs CancelDowngradeLambda with this id string; changing the string changes the key.
 */
val captureRequestConfigurator = Config.a_2.a(
    CancelDowngradeLambda::class.java,
    "camerax.core.appConfig.captureRequestConfigurator"
)
