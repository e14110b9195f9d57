/*
 * Builds the Options for an image request at a given size. It copies the request's context, scale,
 * precision, file system and cache policies, then settles the bitmap config and the RGB_565 flag
 * and writes them into the merged parameters. The config falls back to ARGB_8888 when
 * transformations need a safe config or a hardware bitmap can't be used. The companion helpers
 * check hardware support and find a lifecycle by unwrapping contexts.
 */
package app.imageloader

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.imageloader2.ImageOptions
import app.imageloader2.OptionResolver
import app.imageloader2.Parameters
import app.imagesize.CoilSize
import app.imagetarget.ViewTarget
import app.services.BitmapConfigs
import app.services.Converter
import app.services.OptionsMap
import app.services.SafeConfigs

class RequestOptionsFactory(
    converter: Converter,
    val options: ImageOptions,
) {

    fun createOptions(request: ImageModel, size: CoilSize): Options {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy

        // Compute the bitmap config.
        var bitmapConfig = OptionResolver.resolve(request, AiFeedbackBannerDefaults.bitmapConfig)
        val allowRgb565 = OptionResolver.resolve(request, AiFeedbackBannerDefaults.allowRgb565)
        val transformationsValid =
            OptionResolver.resolve(request, TransformationExtras.transformations).isEmpty() ||
                OptionResolver.resolve(request, AiFeedbackBannerDefaults.bitmapConfig) in SafeConfigs.configs
        val hardwareValid =
            !BitmapConfigs.isHardwareConfig(OptionResolver.resolve(request, AiFeedbackBannerDefaults.bitmapConfig)) ||
                isValidForHardware(request, OptionResolver.resolve(request, AiFeedbackBannerDefaults.bitmapConfig))
        if (!transformationsValid || !hardwareValid) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }

        // Disable RGB_565 bitmaps if necessary.
        val resolvedAllowRgb565 = allowRgb565 &&
            OptionResolver.resolve(request, TransformationExtras.transformations).isEmpty() &&
            bitmapConfig != Bitmap.Config.ALPHA_8

        // Combine the default request options and the request parameters.
        val combinedParameters = (
            request.options.defaultParameters.values + request.parameters.values
            ).toMutableMap()

        // The merged map takes request parameters after the defaults, so request values win. A
        // config is written only when it differs from the resolved one, and a null config removes
        // the key.
        if (bitmapConfig != OptionResolver.resolve(request, AiFeedbackBannerDefaults.bitmapConfig)) {
            if (bitmapConfig != null) {
                combinedParameters[AiFeedbackBannerDefaults.bitmapConfig] = bitmapConfig
            } else {
                combinedParameters.remove(AiFeedbackBannerDefaults.bitmapConfig)
            }
        }
        // RGB_565 stays allowed only if it was requested, no transformations are set, and the
        // config isn't ALPHA_8. The flag is written only when this result differs from the
        // resolved value.
        if (resolvedAllowRgb565 != OptionResolver.resolve(request, AiFeedbackBannerDefaults.allowRgb565)) {
            combinedParameters[AiFeedbackBannerDefaults.allowRgb565] = resolvedAllowRgb565
        }
        val parameters = Parameters(OptionsMap.toImmutableMap(combinedParameters))
        return Options(
            context = context,
            size = size,
            scale = scale,
            precision = precision,
            diskCacheKey = null,
            fileSystem = fileSystem,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
            parameters = parameters,
        )
    }

    companion object {

        /**
         * Non-hardware configs always pass. A hardware config needs allowHardware, and a view
         * target that is attached to a window must be hardware accelerated. A detached view
         * passes.
         */
        fun isValidForHardware(
            request: ImageModel,
            config: Bitmap.Config?,
        ): Boolean {
            if (!BitmapConfigs.isHardwareConfig(config)) {
                return true
            }
            if (!OptionResolver.resolve(request, AiFeedbackBannerDefaults.allowHardware)) {
                return false
            }

            // An attached view that isn't hardware accelerated can't draw hardware bitmaps.
            val target = request.target
            if (target is ViewTarget) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }

        fun resolveLifecycle(request: ImageModel): Lifecycle? {
            val target = request.target
            // The view target's context takes precedence over the request's context.
            var context: Context = (target as? ViewTarget)?.view?.context
                ?: request.context

            // Unwrap the context to find the lifecycle.
            while (context !is LifecycleOwner) {
                // The loop follows baseContext links until it reaches a LifecycleOwner. A context
                // that is neither an owner nor a wrapper ends the search with null.
                if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    return null
                }
            }
            return (context as LifecycleOwner).lifecycle
        }
    }
}
