package app.sitting.model

/** Whether the band reports its wearer sitting; the band's sit-state flow carries it. */
enum class SitStatus {
    SITTING,
    NOT_SITTING,
}
