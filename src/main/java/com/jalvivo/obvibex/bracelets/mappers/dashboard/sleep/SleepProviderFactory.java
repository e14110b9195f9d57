/*
 * Dagger factory with no injected inputs that constructs a fresh mapper on every get(). It builds
 * that mapper's own dependency inline each time.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import gardelia.mappers.GardeLiaMappers;
import gardelia.mappers.GardeLiaSummaryTypeMapper;
import dagger.internal.Factory;
import app.sleep.DailySleepProvider;

/**
 * Type 0 yields SleepGoalStatsMapper. Every other value, negatives included, yields
 * GardeLiaMappers.
 */
public final class SleepProviderFactory implements Factory {
    public final int type;

    public SleepProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // SleepSummaryMapperFactory casts this result to SleepGoalStatsMapper, so
                // instances passed there rely on this branch.
                return new SleepGoalStatsMapper(new DailySleepProvider());
            default:
                return new GardeLiaMappers(new GardeLiaSummaryTypeMapper());
        }
    }
}
