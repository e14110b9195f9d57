package app.ui.color

import app.util3.ColorConverter

/**
 * A Kotlin object, so there is one ColorSchemes, and one colorScheme with it, per class loader.
 */
object ColorSchemes {

    /**
     * This instance is built when ColorSchemes is first used, and every field below is converted
     * at that moment, in declaration order. No field reads another, so reordering the pairs
     * changes nothing. If any ColorConverter call throws, initialising ColorSchemes fails. On the
     * JVM every later access to it then fails too, rather than retrying.
     */
    val colorScheme = ColorSchemeImpl()

    // Every value is a packed color built from an ARGB int or long.
    class ColorSchemeImpl : LongValues {

        // Each override only returns a private val set once in the constructor. Reading a property
        // never calls ColorConverter again, and every read returns the same Long. Every pair must
        // match a member of LongValues, because each getter is an override. Renaming or dropping a
        // pair here needs the same change in that interface, or this class stops compiling.
        override val valueA: Long get() = _valueA
        // 4293700367 is above Int.MAX_VALUE (2147483647), so Kotlin cannot accept it as an Int
        // literal. Every value from 2^31 = 2147483648 upward is therefore written with an L suffix
        // and sent through fromLong. Only values below 2^31 go through fromInt.
        private val _valueA: Long = ColorConverter.fromLong(4293700367L)
        override val valueA0: Long get() = _valueA0
        private val _valueA0: Long = ColorConverter.fromLong(4294943354L)
        override val valueA1: Long get() = _valueA1
        // 2568949760L is shared by valueG2, valueY1 and valueLowerQ1. At or above 2^31 it needs
        // fromLong wherever it is used.
        private val _valueA1: Long = ColorConverter.fromLong(2568949760L)
        override val valueA2: Long get() = _valueA2
        private val _valueA2: Long = ColorConverter.fromLong(4291880663L)
        override val valueB: Long get() = _valueB
        // 4280225792L also appears in valueS1, valueT0, valueLowerE, valueLowerV, valueLowerW2 and
        // valueLowerY. A change here does not reach them.
        private val _valueB: Long = ColorConverter.fromLong(4280225792L)
        override val valueB0: Long get() = _valueB0
        private val _valueB0: Long = ColorConverter.fromLong(4292957777L)
        override val valueB1: Long get() = _valueB1
        // 1713246734 is also passed to fromInt for valueV and valueLowerO2. It sits below 2^31, so
        // all three keep the Int form.
        private val _valueB1: Long = ColorConverter.fromInt(1713246734)
        override val valueB2: Long get() = _valueB2
        // 421466112 recurs in valueLowerO and valueLowerQ, each through its own fromInt call.
        private val _valueB2: Long = ColorConverter.fromInt(421466112)
        override val valueC: Long get() = _valueC
        private val _valueC: Long = ColorConverter.fromInt(533239630)
        override val valueC0: Long get() = _valueC0
        private val _valueC0: Long = ColorConverter.fromInt(169742862)
        override val valueC1: Long get() = _valueC1
        private val _valueC1: Long = ColorConverter.fromLong(4289967435L)
        override val valueC2: Long get() = _valueC2
        private val _valueC2: Long = ColorConverter.fromLong(4284901317L)
        override val valueD: Long get() = _valueD
        private val _valueD: Long = ColorConverter.fromLong(4282265110L)
        override val valueD0: Long get() = _valueD0
        // 4294967034L is repeated in valueM, valueQ1, valueR1, valueLowerA1, valueLowerH0,
        // valueLowerI1, valueLowerL2 and valueLowerS0. These are independent literals, not
        // references to this field.
        private val _valueD0: Long = ColorConverter.fromLong(4294967034L)
        override val valueD1: Long get() = _valueD1
        private val _valueD1: Long = ColorConverter.fromLong(4294436255L)
        override val valueD2: Long get() = _valueD2
        private val _valueD2: Long = ColorConverter.fromInt(1728052986)
        override val valueE: Long get() = _valueE
        private val _valueE: Long = ColorConverter.fromLong(4294432336L)
        override val valueE0: Long get() = _valueE0
        private val _valueE0: Long = ColorConverter.fromLong(4294109920L)
        override val valueE1: Long get() = _valueE1
        private val _valueE1: Long = ColorConverter.fromLong(4292957777L)
        override val valueE2: Long get() = _valueE2
        private val _valueE2: Long = ColorConverter.fromInt(1276994211)
        override val valueF: Long get() = _valueF
        private val _valueF: Long = ColorConverter.fromLong(4293322212L)
        override val valueF0: Long get() = _valueF0
        private val _valueF0: Long = ColorConverter.fromLong(4294436255L)
        override val valueF1: Long get() = _valueF1
        private val _valueF1: Long = ColorConverter.fromLong(4292957777L)
        override val valueF2: Long get() = _valueF2
        private val _valueF2: Long = ColorConverter.fromInt(1728052469)
        override val valueG: Long get() = _valueG
        private val _valueG: Long = ColorConverter.fromLong(4288508363L)
        override val valueG0: Long get() = _valueG0
        private val _valueG0: Long = ColorConverter.fromLong(4293842589L)
        override val valueG1: Long get() = _valueG1
        private val _valueG1: Long = ColorConverter.fromLong(4294439385L)
        override val valueG2: Long get() = _valueG2
        private val _valueG2: Long = ColorConverter.fromLong(2568949760L)
        override val valueH: Long get() = _valueH
        // The same literal, 4292957777L, also backs valueB0, valueE1, valueF1, valueM0,
        // valueLowerD1, valueLowerD2, valueLowerH2, valueLowerS1 and valueLowerW0. Each property
        // converts its own copy, so editing this one leaves all of those unchanged. To move them
        // together, each line has to be edited.
        private val _valueH: Long = ColorConverter.fromLong(4292957777L)
        override val valueH0: Long get() = _valueH0
        private val _valueH0: Long = ColorConverter.fromLong(4288769565L)
        override val valueH1: Long get() = _valueH1
        private val _valueH1: Long = ColorConverter.fromLong(4294493931L)
        override val valueH2: Long get() = _valueH2
        private val _valueH2: Long = ColorConverter.fromLong(4285679918L)
        override val valueI: Long get() = _valueI
        private val _valueI: Long = ColorConverter.fromInt(1713201827)
        override val valueI0: Long get() = _valueI0
        private val _valueI0: Long = ColorConverter.fromLong(4293309253L)
        override val valueI1: Long get() = _valueI1
        private val _valueI1: Long = ColorConverter.fromLong(4280115875L)
        override val valueI2: Long get() = _valueI2
        private val _valueI2: Long = ColorConverter.fromLong(4285637405L)
        override val valueJ: Long get() = _valueJ
        private val _valueJ: Long = ColorConverter.fromLong(4294297178L)
        override val valueJ0: Long get() = _valueJ0
        private val _valueJ0: Long = ColorConverter.fromLong(4280160782L)
        override val valueJ1: Long get() = _valueJ1
        private val _valueJ1: Long = ColorConverter.fromLong(4292055603L)
        override val valueJ2: Long get() = _valueJ2
        private val _valueJ2: Long = ColorConverter.fromInt(203362304)
        override val valueK: Long get() = _valueK
        private val _valueK: Long = ColorConverter.fromLong(4284111652L)
        override val valueK0: Long get() = _valueK0
        private val _valueK0: Long = ColorConverter.fromInt(534861393)
        // From K through Z the upper-case letters carry only the 0 and 1 variants. A through J and
        // every lower-case letter also have a 2. Adding a valueK2 here only compiles if LongValues
        // declares it.
        override val valueK1: Long get() = _valueK1
        private val _valueK1: Long = ColorConverter.fromLong(4293502015L)
        override val valueL: Long get() = _valueL
        private val _valueL: Long = ColorConverter.fromInt(872414453)
        override val valueL0: Long get() = _valueL0
        private val _valueL0: Long = ColorConverter.fromLong(4294305265L)
        override val valueL1: Long get() = _valueL1
        private val _valueL1: Long = ColorConverter.fromLong(4280705078L)
        override val valueM: Long get() = _valueM
        private val _valueM: Long = ColorConverter.fromLong(4294967034L)
        override val valueM0: Long get() = _valueM0
        private val _valueM0: Long = ColorConverter.fromLong(4292957777L)
        override val valueM1: Long get() = _valueM1
        private val _valueM1: Long = ColorConverter.fromInt(857608718)
        override val valueN: Long get() = _valueN
        // 2583691002L is also used by valueLowerJ2 and valueLowerU. It is above 2^31, so like them
        // it goes through fromLong.
        private val _valueN: Long = ColorConverter.fromLong(2583691002L)
        override val valueN0: Long get() = _valueN0
        private val _valueN0: Long = ColorConverter.fromLong(4294966517L)
        override val valueN1: Long get() = _valueN1
        // 4294967295 is 2^32 − 1, with all 32 bits set. It is the largest literal in this table,
        // and any larger one would no longer fit in 32 bits.
        private val _valueN1: Long = ColorConverter.fromLong(4294967295L)
        override val valueO: Long get() = _valueO
        private val _valueO: Long = ColorConverter.fromLong(4286501046L)
        override val valueO0: Long get() = _valueO0
        private val _valueO0: Long = ColorConverter.fromLong(4290826995L)
        override val valueO1: Long get() = _valueO1
        private val _valueO1: Long = ColorConverter.fromInt(1712326919)
        override val valueP: Long get() = _valueP
        // valueP and valueP0 repeat the literals of valueI1 and valueI2 (4280115875L and
        // 4285637405L) in the same order. They are still separate fields and can drift apart if
        // only one pair is edited.
        private val _valueP: Long = ColorConverter.fromLong(4280115875L)
        override val valueP0: Long get() = _valueP0
        private val _valueP0: Long = ColorConverter.fromLong(4285637405L)
        override val valueP1: Long get() = _valueP1
        private val _valueP1: Long = ColorConverter.fromLong(4286098761L)
        override val valueQ: Long get() = _valueQ
        private val _valueQ: Long = ColorConverter.fromLong(3425771031L)
        override val valueQ0: Long get() = _valueQ0
        private val _valueQ0: Long = ColorConverter.fromLong(4293502015L)
        override val valueQ1: Long get() = _valueQ1
        private val _valueQ1: Long = ColorConverter.fromLong(4294967034L)
        override val valueR: Long get() = _valueR
        private val _valueR: Long = ColorConverter.fromLong(4294109920L)
        override val valueR0: Long get() = _valueR0
        private val _valueR0: Long = ColorConverter.fromLong(4293315397L)
        override val valueR1: Long get() = _valueR1
        private val _valueR1: Long = ColorConverter.fromLong(4294967034L)
        override val valueS: Long get() = _valueS
        private val _valueS: Long = ColorConverter.fromLong(4294940672L)
        override val valueS0: Long get() = _valueS0
        private val _valueS0: Long = ColorConverter.fromLong(4294439400L)
        override val valueS1: Long get() = _valueS1
        private val _valueS1: Long = ColorConverter.fromLong(4280225792L)
        override val valueT: Long get() = _valueT
        private val _valueT: Long = ColorConverter.fromInt(857673728)
        override val valueT0: Long get() = _valueT0
        private val _valueT0: Long = ColorConverter.fromLong(4280225792L)
        override val valueT1: Long get() = _valueT1
        private val _valueT1: Long = ColorConverter.fromLong(4293502015L)
        override val valueU: Long get() = _valueU
        private val _valueU: Long = ColorConverter.fromInt(505242275)
        override val valueU0: Long get() = _valueU0
        private val _valueU0: Long = ColorConverter.fromInt(435679720)
        override val valueU1: Long get() = _valueU1
        private val _valueU1: Long = ColorConverter.fromInt(523150157)
        override val valueV: Long get() = _valueV
        private val _valueV: Long = ColorConverter.fromInt(1713246734)
        override val valueV0: Long get() = _valueV0
        // 2149519360 is only 2035712 above 2^31 = 2147483648, but that is enough to need the Long
        // literal and fromLong. Writing it without the L suffix in a fromInt call does not
        // compile.
        private val _valueV0: Long = ColorConverter.fromLong(2149519360L)
        override val valueV1: Long get() = _valueV1
        // 4294109920L is shared with valueE0 and valueR. All three go through fromLong because the
        // value is above 2^31.
        private val _valueV1: Long = ColorConverter.fromLong(4294109920L)
        override val valueW: Long get() = _valueW
        private val _valueW: Long = ColorConverter.fromLong(4290242941L)
        override val valueW0: Long get() = _valueW0
        private val _valueW0: Long = ColorConverter.fromInt(867554908)
        override val valueW1: Long get() = _valueW1
        private val _valueW1: Long = ColorConverter.fromLong(4294425270L)
        override val valueX: Long get() = _valueX
        private val _valueX: Long = ColorConverter.fromLong(4293977811L)
        override val valueX0: Long get() = _valueX0
        private val _valueX0: Long = ColorConverter.fromLong(4294966517L)
        override val valueX1: Long get() = _valueX1
        private val _valueX1: Long = ColorConverter.fromLong(4279868614L)
        override val valueY: Long get() = _valueY
        private val _valueY: Long = ColorConverter.fromLong(4293241168L)
        override val valueY0: Long get() = _valueY0
        // 4293502015L also backs valueK1, valueQ0, valueT1, valueLowerT1 and valueLowerW. This is
        // a sixth separate copy of one literal.
        private val _valueY0: Long = ColorConverter.fromLong(4293502015L)
        override val valueY1: Long get() = _valueY1
        private val _valueY1: Long = ColorConverter.fromLong(2568949760L)
        override val valueZ: Long get() = _valueZ
        private val _valueZ: Long = ColorConverter.fromLong(4281409047L)
        override val valueZ0: Long get() = _valueZ0
        private val _valueZ0: Long = ColorConverter.fromLong(4280448826L)
        override val valueZ1: Long get() = _valueZ1
        private val _valueZ1: Long = ColorConverter.fromLong(4280160782L)
        override val valueLowerA: Long get() = _valueLowerA
        private val _valueLowerA: Long = ColorConverter.fromInt(1713311744)
        override val valueLowerA0: Long get() = _valueLowerA0
        private val _valueLowerA0: Long = ColorConverter.fromLong(4282211108L)
        override val valueLowerA1: Long get() = _valueLowerA1
        private val _valueLowerA1: Long = ColorConverter.fromLong(4294967034L)
        override val valueLowerA2: Long get() = _valueLowerA2
        private val _valueLowerA2: Long = ColorConverter.fromLong(4293326320L)
        override val valueLowerB: Long get() = _valueLowerB
        // 16776437 is below 2^24 = 16777216, so the top eight bits of this value are all zero.
        // Like every value under 2^31, it stays an Int literal.
        private val _valueLowerB: Long = ColorConverter.fromInt(16776437)
        override val valueLowerB0: Long get() = _valueLowerB0
        private val _valueLowerB0: Long = ColorConverter.fromLong(4290989221L)
        override val valueLowerB1: Long get() = _valueLowerB1
        private val _valueLowerB1: Long = ColorConverter.fromLong(4294168444L)
        override val valueLowerB2: Long get() = _valueLowerB2
        private val _valueLowerB2: Long = ColorConverter.fromLong(4288535792L)
        override val valueLowerC: Long get() = _valueLowerC
        private val _valueLowerC: Long = ColorConverter.fromLong(4292537551L)
        override val valueLowerC0: Long get() = _valueLowerC0
        private val _valueLowerC0: Long = ColorConverter.fromLong(4294966517L)
        override val valueLowerC1: Long get() = _valueLowerC1
        private val _valueLowerC1: Long = ColorConverter.fromLong(4287458132L)
        override val valueLowerC2: Long get() = _valueLowerC2
        private val _valueLowerC2: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerD: Long get() = _valueLowerD
        private val _valueLowerD: Long = ColorConverter.fromLong(4294482843L)
        override val valueLowerD0: Long get() = _valueLowerD0
        private val _valueLowerD0: Long = ColorConverter.fromLong(4283269410L)
        override val valueLowerD1: Long get() = _valueLowerD1
        private val _valueLowerD1: Long = ColorConverter.fromLong(4292957777L)
        // valueLowerD2 holds exactly the literal of valueLowerD1. The two are distinct properties,
        // and editing one does not change the other.
        override val valueLowerD2: Long get() = _valueLowerD2
        private val _valueLowerD2: Long = ColorConverter.fromLong(4292957777L)
        override val valueLowerE: Long get() = _valueLowerE
        private val _valueLowerE: Long = ColorConverter.fromLong(4280225792L)
        override val valueLowerE0: Long get() = _valueLowerE0
        private val _valueLowerE0: Long = ColorConverter.fromLong(4289849045L)
        override val valueLowerE1: Long get() = _valueLowerE1
        private val _valueLowerE1: Long = ColorConverter.fromInt(1726043729)
        override val valueLowerE2: Long get() = _valueLowerE2
        private val _valueLowerE2: Long = ColorConverter.fromInt(651342472)
        override val valueLowerF: Long get() = _valueLowerF
        private val _valueLowerF: Long = ColorConverter.fromLong(4280273556L)
        override val valueLowerF0: Long get() = _valueLowerF0
        private val _valueLowerF0: Long = ColorConverter.fromLong(4288388600L)
        override val valueLowerF1: Long get() = _valueLowerF1
        private val _valueLowerF1: Long = ColorConverter.fromLong(4280115875L)
        override val valueLowerF2: Long get() = _valueLowerF2
        private val _valueLowerF2: Long = ColorConverter.fromLong(4293256900L)
        override val valueLowerG: Long get() = _valueLowerG
        private val _valueLowerG: Long = ColorConverter.fromLong(4283974449L)
        override val valueLowerG0: Long get() = _valueLowerG0
        private val _valueLowerG0: Long = ColorConverter.fromLong(4282203670L)
        override val valueLowerG1: Long get() = _valueLowerG1
        private val _valueLowerG1: Long = ColorConverter.fromLong(4283254653L)
        override val valueLowerG2: Long get() = _valueLowerG2
        private val _valueLowerG2: Long = ColorConverter.fromLong(4280115875L)
        override val valueLowerH: Long get() = _valueLowerH
        private val _valueLowerH: Long = ColorConverter.fromLong(4286085887L)
        override val valueLowerH0: Long get() = _valueLowerH0
        private val _valueLowerH0: Long = ColorConverter.fromLong(4294967034L)
        override val valueLowerH1: Long get() = _valueLowerH1
        private val _valueLowerH1: Long = ColorConverter.fromLong(4294439399L)
        override val valueLowerH2: Long get() = _valueLowerH2
        private val _valueLowerH2: Long = ColorConverter.fromLong(4292957777L)
        override val valueLowerI: Long get() = _valueLowerI
        private val _valueLowerI: Long = ColorConverter.fromLong(4293585632L)
        override val valueLowerI0: Long get() = _valueLowerI0
        private val _valueLowerI0: Long = ColorConverter.fromLong(4281409047L)
        override val valueLowerI1: Long get() = _valueLowerI1
        private val _valueLowerI1: Long = ColorConverter.fromLong(4294967034L)
        override val valueLowerI2: Long get() = _valueLowerI2
        private val _valueLowerI2: Long = ColorConverter.fromInt(510763805)
        override val valueLowerJ: Long get() = _valueLowerJ
        private val _valueLowerJ: Long = ColorConverter.fromLong(4286809369L)
        override val valueLowerJ0: Long get() = _valueLowerJ0
        private val _valueLowerJ0: Long = ColorConverter.fromLong(4292798946L)
        override val valueLowerJ1: Long get() = _valueLowerJ1
        private val _valueLowerJ1: Long = ColorConverter.fromLong(2149519360L)
        override val valueLowerJ2: Long get() = _valueLowerJ2
        private val _valueLowerJ2: Long = ColorConverter.fromLong(2583691002L)
        override val valueLowerK: Long get() = _valueLowerK
        private val _valueLowerK: Long = ColorConverter.fromLong(4281409047L)
        override val valueLowerK0: Long get() = _valueLowerK0
        // 169742862 is the same Int literal as valueC0's. Being below 2^31, it keeps the fromInt
        // form in both places.
        private val _valueLowerK0: Long = ColorConverter.fromInt(169742862)
        override val valueLowerK1: Long get() = _valueLowerK1
        private val _valueLowerK1: Long = ColorConverter.fromInt(421401102)
        override val valueLowerK2: Long get() = _valueLowerK2
        private val _valueLowerK2: Long = ColorConverter.fromInt(204545559)
        override val valueLowerL: Long get() = _valueLowerL
        private val _valueLowerL: Long = ColorConverter.fromLong(4280160782L)
        override val valueLowerL0: Long get() = _valueLowerL0
        private val _valueLowerL0: Long = ColorConverter.fromLong(4288557186L)
        override val valueLowerL1: Long get() = _valueLowerL1
        private val _valueLowerL1: Long = ColorConverter.fromLong(4285254377L)
        override val valueLowerL2: Long get() = _valueLowerL2
        private val _valueLowerL2: Long = ColorConverter.fromLong(4294967034L)
        override val valueLowerM: Long get() = _valueLowerM
        private val _valueLowerM: Long = ColorConverter.fromLong(4293129209L)
        override val valueLowerM0: Long get() = _valueLowerM0
        private val _valueLowerM0: Long = ColorConverter.fromLong(4279647777L)
        override val valueLowerM1: Long get() = _valueLowerM1
        private val _valueLowerM1: Long = ColorConverter.fromLong(4294439400L)
        override val valueLowerM2: Long get() = _valueLowerM2
        private val _valueLowerM2: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerN: Long get() = _valueLowerN
        private val _valueLowerN: Long = ColorConverter.fromInt(1714494999)
        override val valueLowerN0: Long get() = _valueLowerN0
        private val _valueLowerN0: Long = ColorConverter.fromLong(4293436416L)
        override val valueLowerN1: Long get() = _valueLowerN1
        private val _valueLowerN1: Long = ColorConverter.fromLong(4293192160L)
        override val valueLowerN2: Long get() = _valueLowerN2
        private val _valueLowerN2: Long = ColorConverter.fromLong(4293894620L)
        override val valueLowerO: Long get() = _valueLowerO
        private val _valueLowerO: Long = ColorConverter.fromInt(421466112)
        override val valueLowerO0: Long get() = _valueLowerO0
        private val _valueLowerO0: Long = ColorConverter.fromLong(4286875094L)
        override val valueLowerO1: Long get() = _valueLowerO1
        private val _valueLowerO1: Long = ColorConverter.fromInt(1728052986)
        override val valueLowerO2: Long get() = _valueLowerO2
        private val _valueLowerO2: Long = ColorConverter.fromInt(1713246734)
        override val valueLowerP: Long get() = _valueLowerP
        // 4280160782L is repeated in valueJ0, valueZ1, valueLowerL and valueLowerZ0.
        private val _valueLowerP: Long = ColorConverter.fromLong(4280160782L)
        override val valueLowerP0: Long get() = _valueLowerP0
        private val _valueLowerP0: Long = ColorConverter.fromLong(4293228233L)
        override val valueLowerP1: Long get() = _valueLowerP1
        private val _valueLowerP1: Long = ColorConverter.fromInt(518628415)
        override val valueLowerP2: Long get() = _valueLowerP2
        private val _valueLowerP2: Long = ColorConverter.fromLong(4281634126L)
        override val valueLowerQ: Long get() = _valueLowerQ
        private val _valueLowerQ: Long = ColorConverter.fromInt(421466112)
        override val valueLowerQ0: Long get() = _valueLowerQ0
        private val _valueLowerQ0: Long = ColorConverter.fromLong(4283980495L)
        override val valueLowerQ1: Long get() = _valueLowerQ1
        private val _valueLowerQ1: Long = ColorConverter.fromLong(2568949760L)
        override val valueLowerQ2: Long get() = _valueLowerQ2
        private val _valueLowerQ2: Long = ColorConverter.fromLong(4289258705L)
        override val valueLowerR: Long get() = _valueLowerR
        private val _valueLowerR: Long = ColorConverter.fromLong(4294242796L)
        override val valueLowerR0: Long get() = _valueLowerR0
        private val _valueLowerR0: Long = ColorConverter.fromLong(4293518552L)
        override val valueLowerR1: Long get() = _valueLowerR1
        // 4294966517L also backs valueN0, valueX0 and valueLowerC0.
        private val _valueLowerR1: Long = ColorConverter.fromLong(4294966517L)
        override val valueLowerR2: Long get() = _valueLowerR2
        private val _valueLowerR2: Long = ColorConverter.fromLong(4284177872L)
        override val valueLowerS: Long get() = _valueLowerS
        private val _valueLowerS: Long = ColorConverter.fromInt(1726043729)
        override val valueLowerS0: Long get() = _valueLowerS0
        private val _valueLowerS0: Long = ColorConverter.fromLong(4294967034L)
        override val valueLowerS1: Long get() = _valueLowerS1
        private val _valueLowerS1: Long = ColorConverter.fromLong(4292957777L)
        override val valueLowerS2: Long get() = _valueLowerS2
        private val _valueLowerS2: Long = ColorConverter.fromInt(863085341)
        override val valueLowerT: Long get() = _valueLowerT
        private val _valueLowerT: Long = ColorConverter.fromLong(4286158553L)
        override val valueLowerT0: Long get() = _valueLowerT0
        private val _valueLowerT0: Long = ColorConverter.fromLong(4280115875L)
        override val valueLowerT1: Long get() = _valueLowerT1
        private val _valueLowerT1: Long = ColorConverter.fromLong(4293502015L)
        override val valueLowerT2: Long get() = _valueLowerT2
        private val _valueLowerT2: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerU: Long get() = _valueLowerU
        private val _valueLowerU: Long = ColorConverter.fromLong(2583691002L)
        override val valueLowerU0: Long get() = _valueLowerU0
        // 4285637405L appears for valueI2, valueP0, valueLowerC2, valueLowerM2, valueLowerT2,
        // valueLowerU0, valueLowerV2 and valueLowerY1. That is the most repeated value in this
        // table, and every occurrence is edited independently.
        private val _valueLowerU0: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerU1: Long get() = _valueLowerU1
        private val _valueLowerU1: Long = ColorConverter.fromLong(4294439400L)
        // valueLowerU2 repeats valueLowerU1's literal, which valueS0 and valueLowerM1 also use.
        // Each keeps its own copy.
        override val valueLowerU2: Long get() = _valueLowerU2
        private val _valueLowerU2: Long = ColorConverter.fromLong(4294439400L)
        override val valueLowerV: Long get() = _valueLowerV
        private val _valueLowerV: Long = ColorConverter.fromLong(4280225792L)
        override val valueLowerV0: Long get() = _valueLowerV0
        private val _valueLowerV0: Long = ColorConverter.fromLong(4288388600L)
        override val valueLowerV1: Long get() = _valueLowerV1
        private val _valueLowerV1: Long = ColorConverter.fromLong(4294093568L)
        override val valueLowerV2: Long get() = _valueLowerV2
        private val _valueLowerV2: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerW: Long get() = _valueLowerW
        private val _valueLowerW: Long = ColorConverter.fromLong(4293502015L)
        override val valueLowerW0: Long get() = _valueLowerW0
        private val _valueLowerW0: Long = ColorConverter.fromLong(4292957777L)
        override val valueLowerW1: Long get() = _valueLowerW1
        private val _valueLowerW1: Long = ColorConverter.fromLong(4285850098L)
        override val valueLowerW2: Long get() = _valueLowerW2
        private val _valueLowerW2: Long = ColorConverter.fromLong(4280225792L)
        override val valueLowerX: Long get() = _valueLowerX
        private val _valueLowerX: Long = ColorConverter.fromInt(857608718)
        override val valueLowerX0: Long get() = _valueLowerX0
        private val _valueLowerX0: Long = ColorConverter.fromInt(349753574)
        override val valueLowerX1: Long get() = _valueLowerX1
        private val _valueLowerX1: Long = ColorConverter.fromLong(4284434470L)
        override val valueLowerX2: Long get() = _valueLowerX2
        // 1726043729 is also passed for valueLowerE1 and valueLowerS. Each is converted separately
        // during construction.
        private val _valueLowerX2: Long = ColorConverter.fromInt(1726043729)
        override val valueLowerY: Long get() = _valueLowerY
        private val _valueLowerY: Long = ColorConverter.fromLong(4280225792L)
        override val valueLowerY0: Long get() = _valueLowerY0
        private val _valueLowerY0: Long = ColorConverter.fromLong(4280892950L)
        override val valueLowerY1: Long get() = _valueLowerY1
        private val _valueLowerY1: Long = ColorConverter.fromLong(4285637405L)
        override val valueLowerY2: Long get() = _valueLowerY2
        private val _valueLowerY2: Long = ColorConverter.fromInt(866439294)
        override val valueLowerZ: Long get() = _valueLowerZ
        private val _valueLowerZ: Long = ColorConverter.fromInt(1293881344)
        override val valueLowerZ0: Long get() = _valueLowerZ0
        private val _valueLowerZ0: Long = ColorConverter.fromLong(4280160782L)
        override val valueLowerZ1: Long get() = _valueLowerZ1
        private val _valueLowerZ1: Long = ColorConverter.fromLong(4294228197L)
        override val valueLowerZ2: Long get() = _valueLowerZ2
        private val _valueLowerZ2: Long = ColorConverter.fromLong(4292560449L)
    }
}
