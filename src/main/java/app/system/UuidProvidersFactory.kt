package app.system

import app.text.TextSource
import dagger.internal.Factory
import uuid.NamespaceUuidProvider

/**
 * Builds the device's uuid sources (the random and the name-based one) for its device data, a new
 * pair on each get().
 */
class UuidProvidersFactory : Factory<UuidProviders> {
    override fun get(): UuidProviders = UuidProviders(TextSource(), NamespaceUuidProvider())
}
