/*
 * Supplies a one-element HardwareMigrationBase array holding an AssignedHardwareMigration built
 * with 4 and 5; each get() call creates a fresh array, and InstanceHolder keeps one shared
 * factory.
 */
package app.di10;

import dagger.internal.Factory;

import hardware.db.migration.AssignedHardwareMigration;
import hardware.db.migration.HardwareMigrationBase;

public final class ArrayFactory implements Factory<HardwareMigrationBase[]> {
    public static final class InstanceHolder {
        public static final ArrayFactory INSTANCE = new ArrayFactory();
    }

    @Override
    public final HardwareMigrationBase[] get() {
        return new HardwareMigrationBase[]{new AssignedHardwareMigration(4, 5)};
    }
}
