package bindingsource

/** What a store binding is bound to. */
interface BindingSource
