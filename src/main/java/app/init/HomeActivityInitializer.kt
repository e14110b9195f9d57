/*
 * Contract for one setup step run against a HomeActivity instance.
 */
package app.init

import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal interface HomeActivityInitializer {
    fun initialize(activity: HomeActivity)
}
