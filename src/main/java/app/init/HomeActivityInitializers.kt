/*
 * Groups HomeActivityInitializer steps as one; initialize calls each in constructor argument
 * order, and does nothing when given none.
 */
package app.init

import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class HomeActivityInitializers(
    private vararg val initializers: HomeActivityInitializer,
) : HomeActivityInitializer {

    override fun initialize(activity: HomeActivity) {
        initializers.forEach { it.initialize(activity) }
    }
}
