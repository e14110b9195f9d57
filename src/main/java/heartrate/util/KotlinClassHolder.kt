/*
 * Publishes the KotlinClassHolder object as a top-level JVM static field.
 */
package heartrate.util

import heartrate.util.KotlinClassHolder

@JvmField
val kotlinClassHolder: KotlinClassHolder = KotlinClassHolder
