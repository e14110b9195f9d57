/*
 * Declares 192 numbered getters, value1 through value192, each taking no arguments and returning a
 * non-null Long. The interface holds no state and gives no default bodies, so every implementing
 * class must supply all 192 methods, and callers read whichever numbered value they need through
 * an instance. Nothing here ties one method's result to another's, so any relation between the
 * values exists only in the implementations.
 */
package app.ui.color

/**
 * Every member is public and abstract, so adding, removing or renumbering a method forces a
 * matching change in every implementer and in every caller that names that method.
 */
public interface LongValues {
    /**
     * Numbering begins at value1 and there is no value0, so code that maps a zero-based index onto
     * these methods has to add one first.
     */
    public fun value1(): Long

    public fun value2(): Long

    public fun value3(): Long

    public fun value4(): Long

    public fun value5(): Long

    public fun value6(): Long

    public fun value7(): Long

    public fun value8(): Long

    public fun value9(): Long

    public fun value10(): Long

    public fun value11(): Long

    public fun value12(): Long

    public fun value13(): Long

    public fun value14(): Long

    public fun value15(): Long

    public fun value16(): Long

    public fun value17(): Long

    public fun value18(): Long

    public fun value19(): Long

    public fun value20(): Long

    public fun value21(): Long

    public fun value22(): Long

    public fun value23(): Long

    public fun value24(): Long

    public fun value25(): Long

    public fun value26(): Long

    public fun value27(): Long

    public fun value28(): Long

    public fun value29(): Long

    public fun value30(): Long

    public fun value31(): Long

    public fun value32(): Long

    public fun value33(): Long

    public fun value34(): Long

    public fun value35(): Long

    public fun value36(): Long

    public fun value37(): Long

    public fun value38(): Long

    public fun value39(): Long

    public fun value40(): Long

    public fun value41(): Long

    public fun value42(): Long

    public fun value43(): Long

    public fun value44(): Long

    public fun value45(): Long

    public fun value46(): Long

    public fun value47(): Long

    public fun value48(): Long

    public fun value49(): Long

    public fun value50(): Long

    public fun value51(): Long

    public fun value52(): Long

    public fun value53(): Long

    public fun value54(): Long

    public fun value55(): Long

    public fun value56(): Long

    public fun value57(): Long

    public fun value58(): Long

    public fun value59(): Long

    public fun value60(): Long

    public fun value61(): Long

    public fun value62(): Long

    public fun value63(): Long

    public fun value64(): Long

    public fun value65(): Long

    public fun value66(): Long

    public fun value67(): Long

    public fun value68(): Long

    public fun value69(): Long

    public fun value70(): Long

    public fun value71(): Long

    public fun value72(): Long

    public fun value73(): Long

    public fun value74(): Long

    public fun value75(): Long

    public fun value76(): Long

    public fun value77(): Long

    public fun value78(): Long

    public fun value79(): Long

    public fun value80(): Long

    public fun value81(): Long

    public fun value82(): Long

    public fun value83(): Long

    public fun value84(): Long

    public fun value85(): Long

    public fun value86(): Long

    public fun value87(): Long

    public fun value88(): Long

    public fun value89(): Long

    public fun value90(): Long

    public fun value91(): Long

    public fun value92(): Long

    public fun value93(): Long

    public fun value94(): Long

    public fun value95(): Long

    public fun value96(): Long

    public fun value97(): Long

    public fun value98(): Long

    public fun value99(): Long

    public fun value100(): Long

    public fun value101(): Long

    public fun value102(): Long

    public fun value103(): Long

    public fun value104(): Long

    public fun value105(): Long

    public fun value106(): Long

    public fun value107(): Long

    public fun value108(): Long

    public fun value109(): Long

    public fun value110(): Long

    public fun value111(): Long

    public fun value112(): Long

    public fun value113(): Long

    public fun value114(): Long

    public fun value115(): Long

    public fun value116(): Long

    public fun value117(): Long

    public fun value118(): Long

    public fun value119(): Long

    public fun value120(): Long

    public fun value121(): Long

    public fun value122(): Long

    public fun value123(): Long

    public fun value124(): Long

    public fun value125(): Long

    public fun value126(): Long

    public fun value127(): Long

    public fun value128(): Long

    public fun value129(): Long

    public fun value130(): Long

    public fun value131(): Long

    public fun value132(): Long

    public fun value133(): Long

    public fun value134(): Long

    public fun value135(): Long

    public fun value136(): Long

    public fun value137(): Long

    public fun value138(): Long

    public fun value139(): Long

    public fun value140(): Long

    public fun value141(): Long

    public fun value142(): Long

    public fun value143(): Long

    public fun value144(): Long

    public fun value145(): Long

    public fun value146(): Long

    public fun value147(): Long

    public fun value148(): Long

    public fun value149(): Long

    public fun value150(): Long

    public fun value151(): Long

    public fun value152(): Long

    public fun value153(): Long

    public fun value154(): Long

    public fun value155(): Long

    public fun value156(): Long

    public fun value157(): Long

    public fun value158(): Long

    public fun value159(): Long

    public fun value160(): Long

    public fun value161(): Long

    public fun value162(): Long

    public fun value163(): Long

    public fun value164(): Long

    public fun value165(): Long

    public fun value166(): Long

    public fun value167(): Long

    public fun value168(): Long

    public fun value169(): Long

    public fun value170(): Long

    public fun value171(): Long

    public fun value172(): Long

    public fun value173(): Long

    public fun value174(): Long

    public fun value175(): Long

    public fun value176(): Long

    public fun value177(): Long

    public fun value178(): Long

    public fun value179(): Long

    public fun value180(): Long

    public fun value181(): Long

    public fun value182(): Long

    public fun value183(): Long

    public fun value184(): Long

    public fun value185(): Long

    public fun value186(): Long

    public fun value187(): Long

    public fun value188(): Long

    public fun value189(): Long

    public fun value190(): Long

    public fun value191(): Long

    /**
     * value192 closes the sequence, and the names run from value1 to here without gaps or repeats.
     */
    public fun value192(): Long
}
