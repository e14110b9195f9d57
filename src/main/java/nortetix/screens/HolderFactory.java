/*
 * Dagger factory with one shared instance in InstanceHolder that returns a fresh
 * NorteTixUserGoalMapper.TitleMapper on each get().
 */
package nortetix.screens;

import dagger.internal.Factory;

public final class HolderFactory implements Factory {

    public static final class InstanceHolder {
        public static final HolderFactory INSTANCE = new HolderFactory();
    }

    @Override
    public Object get() {
        return new NorteTixUserGoalMapper.TitleMapper();
    }
}
