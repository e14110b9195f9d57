package app.resources

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

/** The Uri of the string resource [resId] filled with [formatArgs] in order. */
fun Context.resolveUri(@StringRes resId: Int, vararg formatArgs: Any): Uri =
    Uri.parse(getString(resId, *formatArgs))
