/*
 * Builds the statement's SQL with createQuery and compiles it through the statement's a member,
 * returning the compiled statement; each call compiles again.
 */
package app.room.support;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryCallable implements Function0 {
    public final androidx.room.SharedSQLiteStatement source;

    public DatabaseQueryCallable(androidx.room.SharedSQLiteStatement source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        androidx.room.SharedSQLiteStatement source = this.source;
        String key = source.createQuery();
        return source.a.compileStatement(key);
    }
}
