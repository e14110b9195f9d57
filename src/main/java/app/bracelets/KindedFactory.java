/*
 * Factory that builds a new use-case object on each get from one shared provider, choosing the
 * class by the int kind fixed at construction; create sets kind 0 and createAlt sets kind 1.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;

import course.save.SavePageProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KindedFactory implements Factory {
    // 0 builds BraceletsQueryTwo, any other value builds SavePageProgressUseCase
    public final int kind;
    public final Provider provider;

    public KindedFactory(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    public static KindedFactory create(Provider provider) {
        return new KindedFactory(provider, 0);
    }

    public static KindedFactory createAlt(Provider provider) {
        return new KindedFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // The provider's value is cast to AppDataRepository or WorkoutRepository to match the
        // chosen class, so a provider of the other type makes get throw ClassCastException.
        return this.kind != 0 ? new SavePageProgressUseCase((WorkoutRepository) this.provider.get()) : new BraceletsQueryTwo((AppDataRepository) this.provider.get());
    }
}
