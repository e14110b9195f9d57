/*
 * Dagger factory that assembles a Session on each get. A new ArticleCatalog is created every time,
 * while LocalizedStrings and ActionDispatcher come from the two providers. The constructor accepts
 * raw Providers, so a wrong element type only surfaces as a ClassCastException when get runs.
 */
package data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.article.ArticleCatalog;
import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class SessionFactory implements Factory {
public final Provider<LocalizedStrings> localizedStringsProvider;
public final Provider<ActionDispatcher> actionDispatcherProvider;
public SessionFactory(Provider localizedStringsProvider, Provider actionDispatcherProvider) {
this.localizedStringsProvider = localizedStringsProvider;
this.actionDispatcherProvider = actionDispatcherProvider;
}

@Override
public final Object get() {
ArticleCatalog articleCatalog = new ArticleCatalog();
LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
return new Session(articleCatalog, localizedStrings, actionDispatcher);
}
}
