package app.system

import app.text.TextSource
import uuid.NamespaceUuidProvider

/**
 * Groups both UUID sources so they travel as one dependency.
 */
internal class UuidProviders(val uuidProvider: TextSource, val namespaceUuidProvider: NamespaceUuidProvider)
