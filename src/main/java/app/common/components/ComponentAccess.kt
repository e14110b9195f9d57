/*
 * Extension that looks up the Component by its class in the shared FirebaseAppHelper instance.
 */
package app.common.components

import singleton.FirebaseAppHelper
import singleton.SingletonHolder

fun SingletonHolder.getDefaultInstance(): Component = FirebaseAppHelper.getInstance().get(Component::class.java)
