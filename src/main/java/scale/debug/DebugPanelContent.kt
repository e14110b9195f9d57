package scale.debug

internal class DebugPanelContent(
    private val viewState: IxleZaViewState,
    private val scope: ng2.m0_2,
) : Function1<z1.m0_2, Unit> {

    override fun invoke(listScope: z1.m0_2) {
        val id = null
        val contentType = null
        val content = f3.j_2(
            1951333549,
            true,
            IxleZaSection(0, viewState, scope),
        )
        // Adds one item with no id and no content type; its body is the kind 0 section.
        z1.m0_2.b(listScope, id, contentType, content, 3)
    }
}
