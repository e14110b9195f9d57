/*
 * Builds one fixed palette of Compose Colors and hands it out through the single colorScheme
 * instance of ColorSchemeImpl. Each decimal literal goes through one of the two Color overloads:
 * Color(Int) for values below 2147483648, Color(Long) for the rest. The result is stored in a
 * private val, and a public property of the same name returns it. There are no methods, no mutable
 * state and no required call order. Many properties share the same argument, so they hold equal
 * Colors but remain separate fields that must be edited one by one.
 */
package app.ui.color

import androidx.compose.ui.graphics.Color

/**
 * A Kotlin object is built in its class's static initializer, which the JVM runs once under a
 * lock, so threads that reach colorScheme at the same moment all see the same finished instance.
 * Callers reach a color as ColorSchemes.colorScheme.valueX, and that first access is what triggers
 * construction.
 */
object ColorSchemes {

    /**
     * This instance is built when ColorSchemes is first used, and every field below is converted
     * at that moment, in declaration order. No field reads another, so reordering the pairs
     * changes nothing. If any Color call throws, initialising ColorSchemes fails. On the
     * JVM every later access to it then fails too, rather than retrying.
     */
    val colorScheme = ColorSchemeImpl()

    // Every value is a packed color built from an ARGB int or long.
    class ColorSchemeImpl {

        // Each property only returns a private val set once in the constructor. Reading a property
        // never builds the Color again, and every read returns the same value. AppColors reads
        // these by name.
        val valueA: Color get() = _valueA
        // Color(Long) keeps only the low 32 bits of its argument (it ANDs with 0xFFFFFFFF) and
        // shifts them into the upper half of the 64-bit packed value. 4293700367 is above
        // Int.MAX_VALUE (2147483647), so as a positive decimal it can only reach Color through
        // this Long overload.
        private val _valueA: Color = Color(4293700367L)
        // Adding a color takes both lines, with the public property and the private val named
        // alike. The getter may sit above its val because it runs only after construction. A new
        // initializer that read a property whose private val sits further down would, however, see
        // that field before its assignment.
        val valueA0: Color get() = _valueA0
        private val _valueA0: Color = Color(4294943354L)
        val valueA1: Color get() = _valueA1
        // The same argument, 2568949760L, also builds valueG2, valueY1 and valueLowerQ1, so these
        // four are equal Colors. Changing one literal leaves the other three as they were.
        private val _valueA1: Color = Color(2568949760L)
        val valueA2: Color get() = _valueA2
        private val _valueA2: Color = Color(4291880663L)
        val valueB: Color get() = _valueB
        private val _valueB: Color = Color(4280225792L)
        val valueB0: Color get() = _valueB0
        // 4292957777L is the most repeated argument in the class. It also builds valueE1, valueF1,
        // valueH, valueM0, valueLowerD1, valueLowerD2, valueLowerH2, valueLowerS1 and
        // valueLowerW0, ten properties in all. Since Color compares by its packed value, == cannot
        // tell any of them apart.
        private val _valueB0: Color = Color(4292957777L)
        val valueB1: Color get() = _valueB1
        // An unsuffixed literal that fits in Int picks the Color(Int) overload, which shifts the
        // int into the upper 32 bits. For any value below 2147483648 this gives the same packing
        // as the Long overload, so Color(1713246734) equals Color(1713246734L). valueV and
        // valueLowerO2 use this same argument.
        private val _valueB1: Color = Color(1713246734)
        val valueB2: Color get() = _valueB2
        // 421466112 is shared with valueLowerO and valueLowerQ, so those three properties are
        // equal.
        private val _valueB2: Color = Color(421466112)
        val valueC: Color get() = _valueC
        private val _valueC: Color = Color(533239630)
        val valueC0: Color get() = _valueC0
        private val _valueC0: Color = Color(169742862)
        val valueC1: Color get() = _valueC1
        private val _valueC1: Color = Color(4289967435L)
        val valueC2: Color get() = _valueC2
        private val _valueC2: Color = Color(4284901317L)
        val valueD: Color get() = _valueD
        private val _valueD: Color = Color(4282265110L)
        val valueD0: Color get() = _valueD0
        // 4294967034L builds nine properties: this one plus valueM, valueQ1, valueR1,
        // valueLowerA1, valueLowerH0, valueLowerI1, valueLowerL2 and valueLowerS0.
        private val _valueD0: Color = Color(4294967034L)
        val valueD1: Color get() = _valueD1
        // valueF0 receives the same 4294436255L, so valueD1 and valueF0 are equal.
        private val _valueD1: Color = Color(4294436255L)
        val valueD2: Color get() = _valueD2
        // valueLowerO1 is built from the same Int, 1728052986, so it equals this one.
        private val _valueD2: Color = Color(1728052986)
        val valueE: Color get() = _valueE
        private val _valueE: Color = Color(4294432336L)
        val valueE0: Color get() = _valueE0
        private val _valueE0: Color = Color(4294109920L)
        val valueE1: Color get() = _valueE1
        private val _valueE1: Color = Color(4292957777L)
        val valueE2: Color get() = _valueE2
        private val _valueE2: Color = Color(1276994211)
        val valueF: Color get() = _valueF
        private val _valueF: Color = Color(4293322212L)
        val valueF0: Color get() = _valueF0
        private val _valueF0: Color = Color(4294436255L)
        val valueF1: Color get() = _valueF1
        private val _valueF1: Color = Color(4292957777L)
        val valueF2: Color get() = _valueF2
        private val _valueF2: Color = Color(1728052469)
        val valueG: Color get() = _valueG
        private val _valueG: Color = Color(4288508363L)
        val valueG0: Color get() = _valueG0
        private val _valueG0: Color = Color(4293842589L)
        val valueG1: Color get() = _valueG1
        private val _valueG1: Color = Color(4294439385L)
        val valueG2: Color get() = _valueG2
        private val _valueG2: Color = Color(2568949760L)
        val valueH: Color get() = _valueH
        private val _valueH: Color = Color(4292957777L)
        val valueH0: Color get() = _valueH0
        private val _valueH0: Color = Color(4288769565L)
        val valueH1: Color get() = _valueH1
        private val _valueH1: Color = Color(4294493931L)
        val valueH2: Color get() = _valueH2
        private val _valueH2: Color = Color(4285679918L)
        val valueI: Color get() = _valueI
        private val _valueI: Color = Color(1713201827)
        val valueI0: Color get() = _valueI0
        private val _valueI0: Color = Color(4293309253L)
        val valueI1: Color get() = _valueI1
        // 4280115875L also builds valueP, valueLowerF1, valueLowerG2 and valueLowerT0, five equal
        // properties.
        private val _valueI1: Color = Color(4280115875L)
        val valueI2: Color get() = _valueI2
        // 4285637405L is shared by eight properties: this one, valueP0, valueLowerC2,
        // valueLowerM2, valueLowerT2, valueLowerU0, valueLowerV2 and valueLowerY1.
        private val _valueI2: Color = Color(4285637405L)
        val valueJ: Color get() = _valueJ
        private val _valueJ: Color = Color(4294297178L)
        val valueJ0: Color get() = _valueJ0
        private val _valueJ0: Color = Color(4280160782L)
        val valueJ1: Color get() = _valueJ1
        private val _valueJ1: Color = Color(4292055603L)
        val valueJ2: Color get() = _valueJ2
        private val _valueJ2: Color = Color(203362304)
        val valueK: Color get() = _valueK
        private val _valueK: Color = Color(4284111652L)
        val valueK0: Color get() = _valueK0
        private val _valueK0: Color = Color(534861393)
        // From K through Z the upper-case letters carry only the 0 and 1 variants. A through J and
        // every lower-case letter also have a 2.
        val valueK1: Color get() = _valueK1
        // valueQ0, valueT1, valueY0, valueLowerT1 and valueLowerW also use 4293502015L, six equal
        // properties in all.
        private val _valueK1: Color = Color(4293502015L)
        val valueL: Color get() = _valueL
        private val _valueL: Color = Color(872414453)
        val valueL0: Color get() = _valueL0
        private val _valueL0: Color = Color(4294305265L)
        val valueL1: Color get() = _valueL1
        private val _valueL1: Color = Color(4280705078L)
        val valueM: Color get() = _valueM
        private val _valueM: Color = Color(4294967034L)
        val valueM0: Color get() = _valueM0
        private val _valueM0: Color = Color(4292957777L)
        val valueM1: Color get() = _valueM1
        private val _valueM1: Color = Color(857608718)
        val valueN: Color get() = _valueN
        private val _valueN: Color = Color(2583691002L)
        val valueN0: Color get() = _valueN0
        private val _valueN0: Color = Color(4294966517L)
        val valueN1: Color get() = _valueN1
        // 4294967295 is 2^32 − 1, the largest argument that passes the Long overload's 32-bit mask
        // unchanged. A larger literal would silently lose its upper bits and wrap onto a smaller
        // one. For example, 4294967296L (2^32) masks to 0.
        private val _valueN1: Color = Color(4294967295L)
        val valueO: Color get() = _valueO
        private val _valueO: Color = Color(4286501046L)
        val valueO0: Color get() = _valueO0
        private val _valueO0: Color = Color(4290826995L)
        val valueO1: Color get() = _valueO1
        // valueO1 is passed as an Int; only arguments below 2147483648 may be written this way,
        // because larger positive decimals do not fit Int.
        private val _valueO1: Color = Color(1712326919)
        val valueP: Color get() = _valueP
        private val _valueP: Color = Color(4280115875L)
        val valueP0: Color get() = _valueP0
        private val _valueP0: Color = Color(4285637405L)
        val valueP1: Color get() = _valueP1
        private val _valueP1: Color = Color(4286098761L)
        val valueQ: Color get() = _valueQ
        private val _valueQ: Color = Color(3425771031L)
        val valueQ0: Color get() = _valueQ0
        private val _valueQ0: Color = Color(4293502015L)
        val valueQ1: Color get() = _valueQ1
        private val _valueQ1: Color = Color(4294967034L)
        val valueR: Color get() = _valueR
        private val _valueR: Color = Color(4294109920L)
        val valueR0: Color get() = _valueR0
        private val _valueR0: Color = Color(4293315397L)
        val valueR1: Color get() = _valueR1
        private val _valueR1: Color = Color(4294967034L)
        val valueS: Color get() = _valueS
        private val _valueS: Color = Color(4294940672L)
        val valueS0: Color get() = _valueS0
        private val _valueS0: Color = Color(4294439400L)
        val valueS1: Color get() = _valueS1
        // 4280225792L builds seven properties: valueB, valueS1, valueT0, valueLowerE, valueLowerV,
        // valueLowerW2 and valueLowerY.
        private val _valueS1: Color = Color(4280225792L)
        val valueT: Color get() = _valueT
        private val _valueT: Color = Color(857673728)
        val valueT0: Color get() = _valueT0
        private val _valueT0: Color = Color(4280225792L)
        val valueT1: Color get() = _valueT1
        private val _valueT1: Color = Color(4293502015L)
        val valueU: Color get() = _valueU
        private val _valueU: Color = Color(505242275)
        val valueU0: Color get() = _valueU0
        private val _valueU0: Color = Color(435679720)
        val valueU1: Color get() = _valueU1
        private val _valueU1: Color = Color(523150157)
        val valueV: Color get() = _valueV
        private val _valueV: Color = Color(1713246734)
        val valueV0: Color get() = _valueV0
        // 2149519360 exceeds 2^31 (2147483648) by 2035712, so even though it is close to the Int
        // boundary it must stay a Long literal. valueLowerJ1 uses the same argument and is equal
        // to this one.
        private val _valueV0: Color = Color(2149519360L)
        val valueV1: Color get() = _valueV1
        private val _valueV1: Color = Color(4294109920L)
        val valueW: Color get() = _valueW
        private val _valueW: Color = Color(4290242941L)
        val valueW0: Color get() = _valueW0
        private val _valueW0: Color = Color(867554908)
        val valueW1: Color get() = _valueW1
        private val _valueW1: Color = Color(4294425270L)
        val valueX: Color get() = _valueX
        private val _valueX: Color = Color(4293977811L)
        val valueX0: Color get() = _valueX0
        // 4294966517L is shared by valueN0, valueX0, valueLowerC0 and valueLowerR1.
        private val _valueX0: Color = Color(4294966517L)
        val valueX1: Color get() = _valueX1
        private val _valueX1: Color = Color(4279868614L)
        val valueY: Color get() = _valueY
        private val _valueY: Color = Color(4293241168L)
        val valueY0: Color get() = _valueY0
        private val _valueY0: Color = Color(4293502015L)
        val valueY1: Color get() = _valueY1
        private val _valueY1: Color = Color(2568949760L)
        val valueZ: Color get() = _valueZ
        private val _valueZ: Color = Color(4281409047L)
        val valueZ0: Color get() = _valueZ0
        private val _valueZ0: Color = Color(4280448826L)
        val valueZ1: Color get() = _valueZ1
        // 4280160782L also builds valueJ0, valueLowerL, valueLowerP and valueLowerZ0, five equal
        // properties.
        private val _valueZ1: Color = Color(4280160782L)
        val valueLowerA: Color get() = _valueLowerA
        private val _valueLowerA: Color = Color(1713311744)
        val valueLowerA0: Color get() = _valueLowerA0
        private val _valueLowerA0: Color = Color(4282211108L)
        val valueLowerA1: Color get() = _valueLowerA1
        private val _valueLowerA1: Color = Color(4294967034L)
        val valueLowerA2: Color get() = _valueLowerA2
        private val _valueLowerA2: Color = Color(4293326320L)
        val valueLowerB: Color get() = _valueLowerB
        private val _valueLowerB: Color = Color(16776437)
        val valueLowerB0: Color get() = _valueLowerB0
        private val _valueLowerB0: Color = Color(4290989221L)
        val valueLowerB1: Color get() = _valueLowerB1
        private val _valueLowerB1: Color = Color(4294168444L)
        val valueLowerB2: Color get() = _valueLowerB2
        private val _valueLowerB2: Color = Color(4288535792L)
        val valueLowerC: Color get() = _valueLowerC
        private val _valueLowerC: Color = Color(4292537551L)
        val valueLowerC0: Color get() = _valueLowerC0
        private val _valueLowerC0: Color = Color(4294966517L)
        val valueLowerC1: Color get() = _valueLowerC1
        private val _valueLowerC1: Color = Color(4287458132L)
        val valueLowerC2: Color get() = _valueLowerC2
        private val _valueLowerC2: Color = Color(4285637405L)
        val valueLowerD: Color get() = _valueLowerD
        private val _valueLowerD: Color = Color(4294482843L)
        val valueLowerD0: Color get() = _valueLowerD0
        private val _valueLowerD0: Color = Color(4283269410L)
        val valueLowerD1: Color get() = _valueLowerD1
        private val _valueLowerD1: Color = Color(4292957777L)
        val valueLowerD2: Color get() = _valueLowerD2
        // valueLowerD1 and valueLowerD2 receive identical arguments, so the D1 and D2 variants
        // compare equal, unlike most letter groups.
        private val _valueLowerD2: Color = Color(4292957777L)
        val valueLowerE: Color get() = _valueLowerE
        private val _valueLowerE: Color = Color(4280225792L)
        val valueLowerE0: Color get() = _valueLowerE0
        private val _valueLowerE0: Color = Color(4289849045L)
        val valueLowerE1: Color get() = _valueLowerE1
        private val _valueLowerE1: Color = Color(1726043729)
        val valueLowerE2: Color get() = _valueLowerE2
        private val _valueLowerE2: Color = Color(651342472)
        val valueLowerF: Color get() = _valueLowerF
        private val _valueLowerF: Color = Color(4280273556L)
        val valueLowerF0: Color get() = _valueLowerF0
        private val _valueLowerF0: Color = Color(4288388600L)
        val valueLowerF1: Color get() = _valueLowerF1
        private val _valueLowerF1: Color = Color(4280115875L)
        val valueLowerF2: Color get() = _valueLowerF2
        private val _valueLowerF2: Color = Color(4293256900L)
        val valueLowerG: Color get() = _valueLowerG
        private val _valueLowerG: Color = Color(4283974449L)
        val valueLowerG0: Color get() = _valueLowerG0
        private val _valueLowerG0: Color = Color(4282203670L)
        val valueLowerG1: Color get() = _valueLowerG1
        private val _valueLowerG1: Color = Color(4283254653L)
        val valueLowerG2: Color get() = _valueLowerG2
        private val _valueLowerG2: Color = Color(4280115875L)
        val valueLowerH: Color get() = _valueLowerH
        private val _valueLowerH: Color = Color(4286085887L)
        val valueLowerH0: Color get() = _valueLowerH0
        private val _valueLowerH0: Color = Color(4294967034L)
        val valueLowerH1: Color get() = _valueLowerH1
        // 4294439399 is one less than the 4294439400 used by valueS0, valueLowerM1, valueLowerU1
        // and valueLowerU2. Color equality is exact on the packed value, so this property is not
        // equal to those four.
        private val _valueLowerH1: Color = Color(4294439399L)
        val valueLowerH2: Color get() = _valueLowerH2
        private val _valueLowerH2: Color = Color(4292957777L)
        val valueLowerI: Color get() = _valueLowerI
        private val _valueLowerI: Color = Color(4293585632L)
        val valueLowerI0: Color get() = _valueLowerI0
        // 4281409047L is shared by valueZ, valueLowerI0 and valueLowerK.
        private val _valueLowerI0: Color = Color(4281409047L)
        val valueLowerI1: Color get() = _valueLowerI1
        private val _valueLowerI1: Color = Color(4294967034L)
        val valueLowerI2: Color get() = _valueLowerI2
        private val _valueLowerI2: Color = Color(510763805)
        val valueLowerJ: Color get() = _valueLowerJ
        private val _valueLowerJ: Color = Color(4286809369L)
        val valueLowerJ0: Color get() = _valueLowerJ0
        private val _valueLowerJ0: Color = Color(4292798946L)
        val valueLowerJ1: Color get() = _valueLowerJ1
        private val _valueLowerJ1: Color = Color(2149519360L)
        val valueLowerJ2: Color get() = _valueLowerJ2
        // 2583691002L builds valueN, valueLowerJ2 and valueLowerU, three equal properties.
        private val _valueLowerJ2: Color = Color(2583691002L)
        val valueLowerK: Color get() = _valueLowerK
        private val _valueLowerK: Color = Color(4281409047L)
        val valueLowerK0: Color get() = _valueLowerK0
        // 169742862 is also the argument for valueC0, so the two are equal.
        private val _valueLowerK0: Color = Color(169742862)
        val valueLowerK1: Color get() = _valueLowerK1
        private val _valueLowerK1: Color = Color(421401102)
        val valueLowerK2: Color get() = _valueLowerK2
        private val _valueLowerK2: Color = Color(204545559)
        val valueLowerL: Color get() = _valueLowerL
        private val _valueLowerL: Color = Color(4280160782L)
        val valueLowerL0: Color get() = _valueLowerL0
        private val _valueLowerL0: Color = Color(4288557186L)
        val valueLowerL1: Color get() = _valueLowerL1
        private val _valueLowerL1: Color = Color(4285254377L)
        val valueLowerL2: Color get() = _valueLowerL2
        private val _valueLowerL2: Color = Color(4294967034L)
        val valueLowerM: Color get() = _valueLowerM
        private val _valueLowerM: Color = Color(4293129209L)
        val valueLowerM0: Color get() = _valueLowerM0
        private val _valueLowerM0: Color = Color(4279647777L)
        val valueLowerM1: Color get() = _valueLowerM1
        private val _valueLowerM1: Color = Color(4294439400L)
        val valueLowerM2: Color get() = _valueLowerM2
        private val _valueLowerM2: Color = Color(4285637405L)
        val valueLowerN: Color get() = _valueLowerN
        private val _valueLowerN: Color = Color(1714494999)
        val valueLowerN0: Color get() = _valueLowerN0
        private val _valueLowerN0: Color = Color(4293436416L)
        val valueLowerN1: Color get() = _valueLowerN1
        private val _valueLowerN1: Color = Color(4293192160L)
        val valueLowerN2: Color get() = _valueLowerN2
        private val _valueLowerN2: Color = Color(4293894620L)
        val valueLowerO: Color get() = _valueLowerO
        private val _valueLowerO: Color = Color(421466112)
        val valueLowerO0: Color get() = _valueLowerO0
        private val _valueLowerO0: Color = Color(4286875094L)
        val valueLowerO1: Color get() = _valueLowerO1
        private val _valueLowerO1: Color = Color(1728052986)
        val valueLowerO2: Color get() = _valueLowerO2
        private val _valueLowerO2: Color = Color(1713246734)
        val valueLowerP: Color get() = _valueLowerP
        private val _valueLowerP: Color = Color(4280160782L)
        val valueLowerP0: Color get() = _valueLowerP0
        private val _valueLowerP0: Color = Color(4293228233L)
        val valueLowerP1: Color get() = _valueLowerP1
        private val _valueLowerP1: Color = Color(518628415)
        val valueLowerP2: Color get() = _valueLowerP2
        private val _valueLowerP2: Color = Color(4281634126L)
        val valueLowerQ: Color get() = _valueLowerQ
        private val _valueLowerQ: Color = Color(421466112)
        val valueLowerQ0: Color get() = _valueLowerQ0
        private val _valueLowerQ0: Color = Color(4283980495L)
        val valueLowerQ1: Color get() = _valueLowerQ1
        private val _valueLowerQ1: Color = Color(2568949760L)
        val valueLowerQ2: Color get() = _valueLowerQ2
        private val _valueLowerQ2: Color = Color(4289258705L)
        val valueLowerR: Color get() = _valueLowerR
        private val _valueLowerR: Color = Color(4294242796L)
        val valueLowerR0: Color get() = _valueLowerR0
        private val _valueLowerR0: Color = Color(4293518552L)
        val valueLowerR1: Color get() = _valueLowerR1
        private val _valueLowerR1: Color = Color(4294966517L)
        val valueLowerR2: Color get() = _valueLowerR2
        private val _valueLowerR2: Color = Color(4284177872L)
        val valueLowerS: Color get() = _valueLowerS
        // 1726043729 builds valueLowerE1, valueLowerS and valueLowerX2 alike.
        private val _valueLowerS: Color = Color(1726043729)
        val valueLowerS0: Color get() = _valueLowerS0
        private val _valueLowerS0: Color = Color(4294967034L)
        val valueLowerS1: Color get() = _valueLowerS1
        private val _valueLowerS1: Color = Color(4292957777L)
        val valueLowerS2: Color get() = _valueLowerS2
        private val _valueLowerS2: Color = Color(863085341)
        val valueLowerT: Color get() = _valueLowerT
        private val _valueLowerT: Color = Color(4286158553L)
        val valueLowerT0: Color get() = _valueLowerT0
        private val _valueLowerT0: Color = Color(4280115875L)
        val valueLowerT1: Color get() = _valueLowerT1
        private val _valueLowerT1: Color = Color(4293502015L)
        val valueLowerT2: Color get() = _valueLowerT2
        private val _valueLowerT2: Color = Color(4285637405L)
        val valueLowerU: Color get() = _valueLowerU
        private val _valueLowerU: Color = Color(2583691002L)
        val valueLowerU0: Color get() = _valueLowerU0
        private val _valueLowerU0: Color = Color(4285637405L)
        val valueLowerU1: Color get() = _valueLowerU1
        private val _valueLowerU1: Color = Color(4294439400L)
        val valueLowerU2: Color get() = _valueLowerU2
        // valueLowerU1 and valueLowerU2 share the same argument, so these two adjacent variants
        // are equal.
        private val _valueLowerU2: Color = Color(4294439400L)
        val valueLowerV: Color get() = _valueLowerV
        private val _valueLowerV: Color = Color(4280225792L)
        val valueLowerV0: Color get() = _valueLowerV0
        // valueLowerF0 is built from the same 4288388600L, so it equals this one.
        private val _valueLowerV0: Color = Color(4288388600L)
        val valueLowerV1: Color get() = _valueLowerV1
        private val _valueLowerV1: Color = Color(4294093568L)
        val valueLowerV2: Color get() = _valueLowerV2
        private val _valueLowerV2: Color = Color(4285637405L)
        val valueLowerW: Color get() = _valueLowerW
        private val _valueLowerW: Color = Color(4293502015L)
        val valueLowerW0: Color get() = _valueLowerW0
        private val _valueLowerW0: Color = Color(4292957777L)
        val valueLowerW1: Color get() = _valueLowerW1
        private val _valueLowerW1: Color = Color(4285850098L)
        val valueLowerW2: Color get() = _valueLowerW2
        private val _valueLowerW2: Color = Color(4280225792L)
        val valueLowerX: Color get() = _valueLowerX
        // valueM1 uses the same Int, 857608718, so the two are equal.
        private val _valueLowerX: Color = Color(857608718)
        val valueLowerX0: Color get() = _valueLowerX0
        private val _valueLowerX0: Color = Color(349753574)
        val valueLowerX1: Color get() = _valueLowerX1
        private val _valueLowerX1: Color = Color(4284434470L)
        val valueLowerX2: Color get() = _valueLowerX2
        private val _valueLowerX2: Color = Color(1726043729)
        val valueLowerY: Color get() = _valueLowerY
        private val _valueLowerY: Color = Color(4280225792L)
        val valueLowerY0: Color get() = _valueLowerY0
        private val _valueLowerY0: Color = Color(4280892950L)
        val valueLowerY1: Color get() = _valueLowerY1
        private val _valueLowerY1: Color = Color(4285637405L)
        val valueLowerY2: Color get() = _valueLowerY2
        private val _valueLowerY2: Color = Color(866439294)
        val valueLowerZ: Color get() = _valueLowerZ
        private val _valueLowerZ: Color = Color(1293881344)
        val valueLowerZ0: Color get() = _valueLowerZ0
        private val _valueLowerZ0: Color = Color(4280160782L)
        val valueLowerZ1: Color get() = _valueLowerZ1
        private val _valueLowerZ1: Color = Color(4294228197L)
        val valueLowerZ2: Color get() = _valueLowerZ2
        // Once this last initializer returns, the constructor is done and colorScheme is assigned.
        // Any exception from a Color call above stops construction here, and no property is ever
        // readable without all the others.
        private val _valueLowerZ2: Color = Color(4292560449L)
    }
}
