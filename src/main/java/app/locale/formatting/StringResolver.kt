package app.locale.formatting

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** The app's texts for compiled-form composables (Java), read in the composition's context. */
object StringResolver {
    /** The text of [id] formatted with [args], from the context [composer] provides. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun resolve(@StringRes id: Int, args: Array<Any>, composer: Composer): String {
        val context: Context = composer.consume(LocalContext)
        return context.resources.getString(id, *args)
    }
}
