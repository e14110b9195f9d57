/*
 * Closed set of three data-source modes, each a singleton whose toString returns a short label
 * such as Debug.
 */
package challenges

sealed interface DataSourceMode {
    data object DebugMode : DataSourceMode {
        override fun toString() = "Debug"
    }

    data object MockedMode : DataSourceMode {
        override fun toString() = "Mocked"
    }

    data object InitialMode : DataSourceMode {
        override fun toString() = "Initial"
    }
}
