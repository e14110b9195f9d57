package scale.debug

internal object IxleZaComposables {

    /**
     * Built once when the object loads, with fixed key -220805482, and shared by every user.
     */
    val debugContent: f3.j_2 = f3.j_2(
        -220805482,
        false,
        ViewStateContent(),
    )
}
