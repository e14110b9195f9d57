/*
 * Holds six body measurements in final fields, and gives them value equality, a matching hash and
 * a readable text form. equals and hashCode check and combine the same six fields in the same
 * order, so equal inputs always hash alike.
 */
package com.dornenex.body_sl;

public final class BodyInput {
    public final short weight;
    /**
     * These char fields act as unsigned 16-bit numbers from 0 to 65535.
     */
    public final char height;
    public final char age;
    public final char sex;
    public final char sportsman;
    public final short impedance;

    public BodyInput(short weight, char height, char age, char sex, char sportsman, short impedance) {
        this.weight = weight;
        this.height = height;
        this.age = age;
        this.sex = sex;
        this.sportsman = sportsman;
        this.impedance = impedance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyInput)) return false;
        BodyInput o = (BodyInput) other;
        if (this.weight != o.weight) return false;
        if (this.height != o.height) return false;
        if (this.age != o.age) return false;
        if (this.sex != o.sex) return false;
        if (this.sportsman != o.sportsman) return false;
        return this.impedance == o.impedance;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31. For example, weight 1 with all other fields 0
        // gives 1*31^5 = 28629151.
        int hash = ((Short) this.weight).hashCode();
        hash = hash * 31 + ((Character) this.height).hashCode();
        hash = hash * 31 + ((Character) this.age).hashCode();
        hash = hash * 31 + ((Character) this.sex).hashCode();
        hash = hash * 31 + ((Character) this.sportsman).hashCode();
        return hash * 31 + ((Short) this.impedance).hashCode();
    }

    @Override
    public String toString() {
        // Char fields are appended as characters, not as their numeric values.
        return "BodyInput(weight=" + this.weight + ", height=" + this.height + ", age=" + this.age + ", sex=" + this.sex + ", sportsman=" + this.sportsman + ", impedance=" + this.impedance + ')';
    }
}
