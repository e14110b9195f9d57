/*
 * Dagger factory that asks its provider for the FastingDatabase on every get() and wraps it in a
 * new FastingDataSource.
 */
package data.fasting;

import com.jalvivo.obvibex.datafasting.database.FastingDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FastingDaoFactory implements Factory {

	public final Provider<FastingDatabase> databaseProvider;

	@Override
	public final Object get() {
		FastingDatabase database = databaseProvider.get();
		return new FastingDataSource(database);
	}

	public FastingDaoFactory(Provider<FastingDatabase> databaseProvider1) {
		this.databaseProvider = databaseProvider1;
	}

}
