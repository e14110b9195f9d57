package app.uri

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

/** The Uri that the string resource [resId] holds. */
fun Context.getUriFromResource(@StringRes resId: Int): Uri = Uri.parse(getString(resId))
