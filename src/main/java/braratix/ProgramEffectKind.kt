/*
 * Three fixed kinds of program effect, each a singleton object.
 */
package braratix

sealed interface ProgramEffectKind {
    object ProgramRefreshKind : ProgramEffectKind
    object ProgramSyncKind : ProgramEffectKind
    object ProgramResetKind : ProgramEffectKind
}
