/*
 * Holds a RestStore reference but defines no behaviour of its own.
 */
package app.purchases

class MealPlanFlowLaunchMiddlewareImpl(
    private val restStore: RestStore
) {


}
