package topbar

/**
 * An action at one end of appbar.TopBar: back (an arrow) or skip (a text button). Written from its
 * caller, InputWeightScreenContent (`TopBarAction.back(onClick)`, `TopBarAction.skip(onClick)`).
 */
sealed class TopBarAction(val onClick: () -> Unit) {

    class Back(onClick: () -> Unit) : TopBarAction(onClick)

    class Skip(onClick: () -> Unit) : TopBarAction(onClick)

    companion object {
        fun back(onClick: () -> Unit): TopBarAction = Back(onClick)

        fun skip(onClick: () -> Unit): TopBarAction = Skip(onClick)
    }
}
