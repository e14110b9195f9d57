package translators

import kotlin.reflect.jvm.internal.impl.types.m1_2

// Holds the list of translators
class TranslatorList(
    val translators: List<m1_2>,
)
