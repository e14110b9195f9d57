package app.di.providers;

import app.reminders.mapper.PelbeVikMapper;

import dagger.internal.Factory;

import reminders.store.RemindersLocalStore;
import reminders.store.RemindersLocalStoreFactory;

public final class RequestHandlerFactory implements Factory {
  public final RemindersLocalStoreFactory provider;

  public RequestHandlerFactory(RemindersLocalStoreFactory provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Unscoped: each call takes a store from the provider and pairs it with a fresh
    // PelbeVikMapper.
    return new RemindersRepositoryImpl((RemindersLocalStore) provider.get(), new PelbeVikMapper());
  }
}
