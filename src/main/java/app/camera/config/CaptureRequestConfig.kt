/*
 * Defines a CameraX config option, under a fixed string key, holding a CancelDowngradeLambda
 * value.
 */
package app.camera.config

import androidx.camera.core.impl.Config

val captureRequestConfigurator = Config.Option.create(
    "camerax.core.appConfig.captureRequestConfigurator",
    CancelDowngradeLambda::class.java
)
