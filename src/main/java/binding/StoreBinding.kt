package binding

import app.chat.factory.GlobalStateMachine
import bindingsource.BindingSource

/** A store bound to a binding source, as StoreBindingFactory builds it. */
class StoreBinding(val store: GlobalStateMachine, val source: BindingSource)
