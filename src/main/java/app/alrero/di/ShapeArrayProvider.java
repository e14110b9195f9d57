/*
 * Supplies the ordered schema migrations for the purchase store as a fresh array on every get()
 * call, with each migration built from a start version and an end version.
 */
package app.alrero.di;

import dagger.internal.Factory;

import billing.purchase.migration.AddFlowTopicColumnMigration;
import billing.purchase.migration.PurchaseTempMigration;
import billing.purchase.migration.PurchaseTempCopyMigration;
import billing.purchase.migration.PurchaseMigration;
import billing.purchase.migration.AddGroupColumnMigration;
import billing.purchase.migration.AddPendingColumnMigration;
import billing.purchase.migration.AddIsHuaweiColumnMigration;
import billing.purchase.migration.NewPurchaseTableMigration;
import billing.purchase.migration.AddRecurrentColumnMigration;
import billing.purchase.migration.PurchaseBackupMigration;

public final class ShapeArrayProvider implements Factory<PurchaseMigration[]> {
    @Override // javax.inject.Provider
    public final PurchaseMigration[] get() {
        // Each pair is (from, to). Single steps run from 1→2 through 6→7, then 8→10 and 9→10 both
        // end at 10, and 14→15 comes last. A new migration is added by appending its pair here.
        return new PurchaseMigration[]{new AddGroupColumnMigration(1, 2), new AddPendingColumnMigration(2, 3), new AddIsHuaweiColumnMigration(3, 4), new NewPurchaseTableMigration(4, 5), new AddRecurrentColumnMigration(5, 6), new AddFlowTopicColumnMigration(6, 7), new PurchaseTempMigration(8, 10), new PurchaseTempCopyMigration(9, 10), new PurchaseBackupMigration(14, 15)};
    }

    public static final class ShapeArrayHolder {

        public static final ShapeArrayProvider INSTANCE = new ShapeArrayProvider();
    }
}
