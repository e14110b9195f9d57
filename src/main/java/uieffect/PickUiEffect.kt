package uieffect

import app.factories3.UiEffectIdentity
import app.factories3.UiEffectProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import redux.UiEffect

/**
 * Written from its caller alone (the course screen's content): each UI effect of kind [T] the provider's dispatcher
 * emits, as an event (UiEffectIdentity: two events of one effect stay apart).
 */
inline fun <reified T : UiEffect> UiEffectProvider.pickUiEffect(): Flow<UiEffectIdentity<T>> =
    uiEffectDispatcher.effects.filterIsInstance<T>().map { effect -> UiEffectIdentity(effect) }
