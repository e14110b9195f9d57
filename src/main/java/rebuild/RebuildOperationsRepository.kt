/*
 * Declares a lookup of rebuild operations for one user and meal plan.
 */
package rebuild

import operations.RebuildOperation

public interface RebuildOperationsRepository {
    public fun getRebuildOperationsIfCurrentUser(
        userId: String,
        mealPlanId: String,
    ): List<RebuildOperation>?
}
