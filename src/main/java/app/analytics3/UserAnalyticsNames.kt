package app.analytics3

import app.keyed.KeyedValueSet
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import kotlin.reflect.KClass

/** A purchase tag's name: the tag it carries. */
internal val AccessMapTag.name: String get() = tag

/** The remote configs the app declares, each with its factory (and so its key). */
internal val RemoteConfigState.Companion.configDefinitions: Map<KClass<*>, KeyedValueSet<*>>
    get() = RemoteConfigState.typeMappings.mapValues { (_, factory) -> factory as KeyedValueSet<*> }
