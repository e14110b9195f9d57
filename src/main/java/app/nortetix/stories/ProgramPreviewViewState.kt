package app.nortetix.stories

/**
 * The common type of the program stories' view states (equipment, gym, calisthenics, chair, triple
 * workout pages). No file reads a member through it, so it declares none.
 */
interface ProgramPreviewViewState
