/*
 * Builds Android Magnifier instances and wraps each in a MagnifierImpl handle. create either takes
 * the platform's default magnifier or configures a Magnifier.Builder from the density-converted
 * size, corner radius and elevation plus the zoom. Each setting is applied only when it is
 * specified. The handle's update then sets the zoom and shows the magnifier at positions packed as
 * pairs of float bits.
 */
package app.render

import android.view.View
import android.widget.Magnifier
import app.ui.units.DensityProvider
import math.MathRounder

public object MagnifierFactory : PlatformMagnifierFactory {
    override val isSupported: Boolean
        get() = true

    @Suppress("LongMethod")
    override fun create(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DensityProvider,
        initialZoom: Float,
    ): PlatformMagnifierHandle {
        // When the text default flag is set, all other parameters are ignored.
        if (useTextDefault) {
            return MagnifierImpl(Magnifier(view))
        }

        val sizePx = density.toPxSize(size)
        val cornerRadiusPx = density.toPx(cornerRadius)
        val elevationPx = density.toPx(elevation)
        val magnifier = Magnifier.Builder(view)
            .apply {
                // The size packs width and height as float bits; this value marks an unspecified size
                if (sizePx != 9205357640488583168L) {
                    // The high 32 bits hold the width and the low 32 bits the height, both as
                    // float bits, and each is rounded to whole pixels.
                    setSize(
                        MathRounder.roundToMathInt(Float.fromBits((sizePx shr 32).toInt())),
                        MathRounder.roundToMathInt(Float.fromBits((sizePx and 0xffffffffL).toInt())),
                    )
                }
                // NaN means unspecified, so the builder keeps its default for that setting.
                if (!cornerRadiusPx.isNaN()) {
                    setCornerRadius(cornerRadiusPx)
                }
                if (!elevationPx.isNaN()) {
                    setElevation(elevationPx)
                }
                if (!initialZoom.isNaN()) {
                    setInitialZoom(initialZoom)
                }
                setClippingEnabled(clippingEnabled)
            }
            .build()
        return MagnifierImpl(magnifier)
    }

    class MagnifierImpl(magnifier: Magnifier) : BaseMagnifierHandle(magnifier) {

        override fun update(
            zoom: Float,
            anchorPositionInParent: Long,
            sourceCenterInAnchorLayout: Long,
        ) {
            // A NaN zoom leaves the current zoom unchanged.
            if (!zoom.isNaN()) {
                magnifier.zoom = zoom
            }
            // An offset with both coordinates NaN is unspecified
            if ((0x7fffffff7fffffffL and sourceCenterInAnchorLayout) != 9205357640488583168L) {
                // Passes the anchor coordinates first, then the two coordinates unpacked from the
                // second offset.
                magnifier.show(
                    Float.fromBits((anchorPositionInParent shr 32).toInt()),
                    Float.fromBits((anchorPositionInParent and 0xffffffffL).toInt()),
                    Float.fromBits((sourceCenterInAnchorLayout shr 32).toInt()),
                    Float.fromBits((sourceCenterInAnchorLayout and 0xffffffffL).toInt()),
                )
            } else {
                // Without a specified offset, the two-argument show is used with only the anchor
                // coordinates.
                magnifier.show(
                    Float.fromBits((anchorPositionInParent shr 32).toInt()),
                    Float.fromBits((anchorPositionInParent and 0xffffffffL).toInt()),
                )
            }
        }
    }
}
