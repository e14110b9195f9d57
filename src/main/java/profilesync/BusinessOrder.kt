package profilesync

/** A B2B order: the business properties of the user's company have loaded. */
fun BusinessPropertiesState.isB2BOrder(): Boolean = this is BusinessPropertiesState.Loaded
