/*
 * Bundles a text source and a namespace UUID provider into one dependency.
 */
package app.system

import app.text.TextSource
import uuid.NamespaceUuidProvider

class UuidProviders(val uuidProvider: TextSource, val namespaceUuidProvider: NamespaceUuidProvider)
