/*
 * Keeps four debug endpoint strings in their own private SharedPreferences file,
 * "debug_endpoints_prefs", apart from the app settings, so clear() here wipes only these values.
 * Each setter commits synchronously, so the value is on disk before the setter returns, and
 * assigning null removes the key.
 */
package app.preferences

import android.content.Context
import androidx.core.content.edit
import app.dalnolor.prefs.DalnoLorStringStore

class DebugEndpointsPreferences(context: Context) : DalnoLorStringStore {

    private val prefs = context.getSharedPreferences("debug_endpoints_prefs", Context.MODE_PRIVATE)
    override var title: String?
        get() = prefs.getString("web_app_domain_url", null)
        set(value) = prefs.edit(commit = true) {
            putString("web_app_domain_url", value)
        }
    override var subtitle: String?
        get() = prefs.getString("endpoint_url", null)
        set(value) = prefs.edit(commit = true) {
            putString("endpoint_url", value)
        }
    override var description: String?
        get() = prefs.getString("store_domain_url", null)
        set(value) = prefs.edit(commit = true) {
            putString("store_domain_url", value)
        }
    override var path: String?
        get() = prefs.getString("graph_ql_endpoint_url", null)
        set(value) = prefs.edit(commit = true) {
            putString("graph_ql_endpoint_url", value)
        }

    override fun clear() {
        prefs.edit { clear() }
    }
}
