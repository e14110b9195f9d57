package app.channel.list

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Intrinsics

internal object DrawableUtils {

    fun getNonNullDrawable(
        context: Context?,
        parameterName: String?,
        resId: Int,
    ): Drawable {
        // The null check of the context is reported under the caller's parameter name
        Intrinsics.checkNotNullParameter(context, parameterName)
        // Throws if the resource gives no drawable, so the result is never null.
        return context!!.getDrawable(resId)!!
    }
}
