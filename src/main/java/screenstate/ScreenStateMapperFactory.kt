package screenstate

import app.chat.factory.GlobalState
import dagger.internal.Factory

/**
 * Dagger factory of a screen state mapper (CongratulationsFactory's second kind; nothing wires one).
 */
interface ScreenStateMapperFactory : Factory<(GlobalState) -> Any?>
