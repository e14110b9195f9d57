/*
 * Dagger factory that builds a new CbtReducer from fresh ContentReducer and ChapterReducer
 * instances on every get().
 */
package app.providers3;

import app.providers3.ChapterReducer;
import app.providers3.ContentReducer;
import dagger.internal.Factory;

public final class ComposedFactory implements Factory {

	@Override
	public final Object get() {
		return new CbtReducer(new ContentReducer(), new ChapterReducer());
	}

}
