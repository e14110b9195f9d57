/*
 * Plays two roles with one Object field. As an AndroidInjector, it hands that field to the
 * fragment as a view-model provider. As an SqlStatement, it forwards calls to that field as a
 * SQLiteStatement. Which role works depends on what the field holds: the SQLiteStatement
 * constructor suits the delegate role, while the no-argument constructor leaves the field null
 * until a factory is assigned.
 */
package app.injection;

import android.database.sqlite.SQLiteStatement;

import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewModelFactory;
import app.sql.SqlStatement;
import com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics.WithdrawBandAnalyticsConsentFragment;
import dagger.android.AndroidInjector;

public final class WithdrawBandAnalyticsConsentMembersInjector implements AndroidInjector<WithdrawBandAnalyticsConsentFragment>,
        SqlStatement<SQLiteStatement> {

    // Holds either the wrapped SQLite statement or the view model factory to inject.
    public Object statement;

    /**
     * Sets up the statement-delegate role; calling inject on an instance built this way throws
     * ClassCastException.
     */
    public WithdrawBandAnalyticsConsentMembersInjector(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void inject(WithdrawBandAnalyticsConsentFragment withdrawBandAnalyticsConsentFragment) {
        // The cast requires the field to hold a WithdrawBandAnalyticsConsentViewModelFactory; a
        // null field passes through as null.
        withdrawBandAnalyticsConsentFragment.viewModelProvider = (javax.inject.Provider) (WithdrawBandAnalyticsConsentViewModelFactory) this.statement;
    }

    @Override
    public long executeInsert() {
        // Each delegate method casts the field to SQLiteStatement, so it works only when the
        // injector was built with a statement; otherwise it throws ClassCastException, or
        // NullPointerException if the field is null.
        return ((SQLiteStatement) this.statement).executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return ((SQLiteStatement) this.statement).simpleQueryForLong();
    }

    /**
     * Indexes are one-based, as SQLite bind parameters are.
     */
    @Override
    public void bindString(int indexOneBased, String value) {
        ((SQLiteStatement) this.statement).bindString(indexOneBased, value);
    }

    @Override
    public void bindLong(int indexOneBased, long value) {
        ((SQLiteStatement) this.statement).bindLong(indexOneBased, value);
    }

    @Override
    public void clearBindings() {
        ((SQLiteStatement) this.statement).clearBindings();
    }

    @Override
    public void close() {
        ((SQLiteStatement) this.statement).close();
    }

    @Override
    public void execute() {
        ((SQLiteStatement) this.statement).execute();
    }

    /**
     * Returns the wrapped statement, or null if the field was never set.
     */
    @Override
    public SQLiteStatement getStatement() {
        return (SQLiteStatement) this.statement;
    }

    public WithdrawBandAnalyticsConsentMembersInjector() {}
}
