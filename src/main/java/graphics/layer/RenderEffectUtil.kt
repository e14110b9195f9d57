package graphics.layer

import android.graphics.RenderEffect
import android.graphics.RenderNode
import app.util3.RenderEffectHolder

internal object RenderEffectUtil {

    fun RenderNode.applyRenderEffect(holder: RenderEffectHolder?) {
        // The holder caches the effect so it is only created once
        setRenderEffect(holder?.run { renderEffect ?: createRenderEffect().also { renderEffect = it } })
    }
}
