/*
 * Pairs one string key with one string value, each annotated with its field name.
 */
package app.config2

import app.json.NameAlias

data class PelriMexModel(
    @NameAlias("key") val key: String,
    @NameAlias("value") val value: String,
)
