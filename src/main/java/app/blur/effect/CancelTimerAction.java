/*
 * Keeps the entity's job in step with its callback list, so work only runs while at least one
 * callback is registered.
 */
package app.blur.effect;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelTimerAction implements Function0 {
    public final GovernanceDomainEntity entity;

    public CancelTimerAction(GovernanceDomainEntity governanceData) {
        this.entity = governanceData;
    }

    // Stops the running job when no callbacks remain, otherwise makes sure one is active.
    @Override
    public final Object invoke() {
        GovernanceDomainEntity entity = this.entity;
        if (entity.callbacks.items.isEmpty()) {
            Job job = entity.job;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared even when it was already null, so the next call with callbacks present
            // always builds a fresh job.
            entity.job = null;
        } else {
            Job job = entity.job;
            // A finished or cancelled job counts as missing and is replaced through createRunnable
            // rather than reused.
            if (job == null || !job.isActive()) {
                entity.job = entity.createRunnable();
            }
        }
        return Unit.INSTANCE;
    }
}
