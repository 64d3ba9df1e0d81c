/*
 * Holds fifty-three color slots, each a SnapshotValue built from a packed long, and gives a few of
 * them back as raw longs. The constructor boxes every long argument with ColorPacker.box and wraps
 * it with one shared EqualityPolicy instance, in argument order, so argument jN always lands in
 * colorSlotNN. The getters reverse this: they read the slot's current value, cast it back to
 * ColorPacker and return its value field. Slots without a getter can be reached only through their
 * public fields.
 */
package unnamed;

/**
 * Every field is a final reference, so the set of slots is fixed once the constructor returns. Any
 * later change to a color has to happen inside the SnapshotValue a slot holds, because the slot
 * itself cannot be reassigned.
 */
public final class ColorPalette {
    /**
     * Slot 01 is fed by the constructor's first argument, j. Every later slot N is fed by jN.
     */
    public final SnapshotValue colorSlot01;
    public final SnapshotValue colorSlot02;
    public final SnapshotValue colorSlot03;
    public final SnapshotValue colorSlot04;
    public final SnapshotValue colorSlot05;
    public final SnapshotValue colorSlot06;
    public final SnapshotValue colorSlot07;
    public final SnapshotValue colorSlot08;
    public final SnapshotValue colorSlot09;
    public final SnapshotValue colorSlot10;
    public final SnapshotValue colorSlot11;
    public final SnapshotValue colorSlot12;
    public final SnapshotValue colorSlot13;
    public final SnapshotValue colorSlot14;
    public final SnapshotValue colorSlot15;
    public final SnapshotValue colorSlot16;
    public final SnapshotValue colorSlot17;
    public final SnapshotValue colorSlot18;
    public final SnapshotValue colorSlot19;
    public final SnapshotValue colorSlot20;
    public final SnapshotValue colorSlot21;
    public final SnapshotValue colorSlot22;
    public final SnapshotValue colorSlot23;
    public final SnapshotValue colorSlot24;
    public final SnapshotValue colorSlot25;
    public final SnapshotValue colorSlot26;
    public final SnapshotValue colorSlot27;
    public final SnapshotValue colorSlot28;
    public final SnapshotValue colorSlot29;
    public final SnapshotValue colorSlot30;
    public final SnapshotValue colorSlot31;
    public final SnapshotValue colorSlot32;
    public final SnapshotValue colorSlot33;
    public final SnapshotValue colorSlot34;
    public final SnapshotValue colorSlot35;
    public final SnapshotValue colorSlot36;
    public final SnapshotValue colorSlot37;
    public final SnapshotValue colorSlot38;
    public final SnapshotValue colorSlot39;
    public final SnapshotValue colorSlot40;
    public final SnapshotValue colorSlot41;
    public final SnapshotValue colorSlot42;
    public final SnapshotValue colorSlot43;
    public final SnapshotValue colorSlot44;
    public final SnapshotValue colorSlot45;
    public final SnapshotValue colorSlot46;
    public final SnapshotValue colorSlot47;
    public final SnapshotValue colorSlot48;
    public final SnapshotValue colorSlot49;
    public final SnapshotValue colorSlot50;
    public final SnapshotValue colorSlot51;
    public final SnapshotValue colorSlot52;
    public final SnapshotValue colorSlot53;

    /**
     * Takes one packed color long per slot, in slot order. Parameter position is the only thing
     * tying a value to its slot. All fifty-three parameters are long, so swapping two arguments at
     * a call site swaps two colors without any compile error.
     */
    public ColorPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37, long j38, long j39, long j40, long j41, long j42, long j43, long j44, long j45, long j46, long j47, long j48, long j49, long j50, long j51, long j52, long j53) {
        // The first value is boxed before the policy is read, and the policy is held in two
        // locals. Both locals point to the same EqualityPolicy.Start3 reference, so slot 01 is
        // built exactly like every other slot.
        ColorPacker packed = ColorPacker.box(j);
        EqualityPolicy structuralEqualityPolicy = EqualityPolicy.Start3;
        EqualityPolicy structuralEqualityPolicy2 = structuralEqualityPolicy;
        this.colorSlot01 = new SnapshotValue(packed, structuralEqualityPolicy2);
        // From here on each slot boxes its own argument inline. All slots share a single policy
        // instance rather than each getting its own.
        this.colorSlot02 = new SnapshotValue(ColorPacker.box(j2), structuralEqualityPolicy);
        this.colorSlot03 = new SnapshotValue(ColorPacker.box(j3), structuralEqualityPolicy);
        this.colorSlot04 = new SnapshotValue(ColorPacker.box(j4), structuralEqualityPolicy);
        this.colorSlot05 = new SnapshotValue(ColorPacker.box(j5), structuralEqualityPolicy);
        this.colorSlot06 = new SnapshotValue(ColorPacker.box(j6), structuralEqualityPolicy);
        this.colorSlot07 = new SnapshotValue(ColorPacker.box(j7), structuralEqualityPolicy);
        this.colorSlot08 = new SnapshotValue(ColorPacker.box(j8), structuralEqualityPolicy);
        this.colorSlot09 = new SnapshotValue(ColorPacker.box(j9), structuralEqualityPolicy);
        this.colorSlot10 = new SnapshotValue(ColorPacker.box(j10), structuralEqualityPolicy);
        this.colorSlot11 = new SnapshotValue(ColorPacker.box(j11), structuralEqualityPolicy);
        this.colorSlot12 = new SnapshotValue(ColorPacker.box(j12), structuralEqualityPolicy);
        this.colorSlot13 = new SnapshotValue(ColorPacker.box(j13), structuralEqualityPolicy);
        this.colorSlot14 = new SnapshotValue(ColorPacker.box(j14), structuralEqualityPolicy);
        this.colorSlot15 = new SnapshotValue(ColorPacker.box(j15), structuralEqualityPolicy);
        this.colorSlot16 = new SnapshotValue(ColorPacker.box(j16), structuralEqualityPolicy);
        this.colorSlot17 = new SnapshotValue(ColorPacker.box(j17), structuralEqualityPolicy);
        this.colorSlot18 = new SnapshotValue(ColorPacker.box(j18), structuralEqualityPolicy);
        this.colorSlot19 = new SnapshotValue(ColorPacker.box(j19), structuralEqualityPolicy);
        this.colorSlot20 = new SnapshotValue(ColorPacker.box(j20), structuralEqualityPolicy);
        this.colorSlot21 = new SnapshotValue(ColorPacker.box(j21), structuralEqualityPolicy);
        this.colorSlot22 = new SnapshotValue(ColorPacker.box(j22), structuralEqualityPolicy);
        this.colorSlot23 = new SnapshotValue(ColorPacker.box(j23), structuralEqualityPolicy);
        this.colorSlot24 = new SnapshotValue(ColorPacker.box(j24), structuralEqualityPolicy);
        this.colorSlot25 = new SnapshotValue(ColorPacker.box(j25), structuralEqualityPolicy);
        this.colorSlot26 = new SnapshotValue(ColorPacker.box(j26), structuralEqualityPolicy);
        this.colorSlot27 = new SnapshotValue(ColorPacker.box(j27), structuralEqualityPolicy);
        this.colorSlot28 = new SnapshotValue(ColorPacker.box(j28), structuralEqualityPolicy);
        this.colorSlot29 = new SnapshotValue(ColorPacker.box(j29), structuralEqualityPolicy);
        this.colorSlot30 = new SnapshotValue(ColorPacker.box(j30), structuralEqualityPolicy);
        this.colorSlot31 = new SnapshotValue(ColorPacker.box(j31), structuralEqualityPolicy);
        this.colorSlot32 = new SnapshotValue(ColorPacker.box(j32), structuralEqualityPolicy);
        this.colorSlot33 = new SnapshotValue(ColorPacker.box(j33), structuralEqualityPolicy);
        this.colorSlot34 = new SnapshotValue(ColorPacker.box(j34), structuralEqualityPolicy);
        this.colorSlot35 = new SnapshotValue(ColorPacker.box(j35), structuralEqualityPolicy);
        this.colorSlot36 = new SnapshotValue(ColorPacker.box(j36), structuralEqualityPolicy);
        this.colorSlot37 = new SnapshotValue(ColorPacker.box(j37), structuralEqualityPolicy);
        this.colorSlot38 = new SnapshotValue(ColorPacker.box(j38), structuralEqualityPolicy);
        this.colorSlot39 = new SnapshotValue(ColorPacker.box(j39), structuralEqualityPolicy);
        this.colorSlot40 = new SnapshotValue(ColorPacker.box(j40), structuralEqualityPolicy);
        this.colorSlot41 = new SnapshotValue(ColorPacker.box(j41), structuralEqualityPolicy);
        this.colorSlot42 = new SnapshotValue(ColorPacker.box(j42), structuralEqualityPolicy);
        this.colorSlot43 = new SnapshotValue(ColorPacker.box(j43), structuralEqualityPolicy);
        this.colorSlot44 = new SnapshotValue(ColorPacker.box(j44), structuralEqualityPolicy);
        this.colorSlot45 = new SnapshotValue(ColorPacker.box(j45), structuralEqualityPolicy);
        this.colorSlot46 = new SnapshotValue(ColorPacker.box(j46), structuralEqualityPolicy);
        this.colorSlot47 = new SnapshotValue(ColorPacker.box(j47), structuralEqualityPolicy);
        this.colorSlot48 = new SnapshotValue(ColorPacker.box(j48), structuralEqualityPolicy);
        this.colorSlot49 = new SnapshotValue(ColorPacker.box(j49), structuralEqualityPolicy);
        this.colorSlot50 = new SnapshotValue(ColorPacker.box(j50), structuralEqualityPolicy);
        this.colorSlot51 = new SnapshotValue(ColorPacker.box(j51), structuralEqualityPolicy);
        this.colorSlot52 = new SnapshotValue(ColorPacker.box(j52), structuralEqualityPolicy);
        this.colorSlot53 = new SnapshotValue(ColorPacker.box(j53), structuralEqualityPolicy);
    }

    /**
     * Reads the slot's current value and unboxes it. The cast assumes the slot still holds a
     * ColorPacker, so a value of any other type stored there would make this throw
     * ClassCastException.
     */
    public final long getColorSlot01() {
        return ((ColorPacker) this.colorSlot01.getValue()).value;
    }

    /**
     * Works the same way as getColorSlot01: current value, cast to ColorPacker, return its value
     * field.
     */
    public final long getColorSlot02() {
        return ((ColorPacker) this.colorSlot02.getValue()).value;
    }

    /**
     * Same unboxing as the other getters. Only the slots that have a getter here can be read as a
     * plain long without touching the SnapshotValue directly.
     */
    public final long getColorSlot10() {
        return ((ColorPacker) this.colorSlot10.getValue()).value;
    }

    public final long getColorSlot23() {
        return ((ColorPacker) this.colorSlot23.getValue()).value;
    }

    /**
     * Reads at call time, so it returns whatever ColorPacker slot 32 holds now, not necessarily
     * the one built from j32.
     */
    public final long getColorSlot32() {
        return ((ColorPacker) this.colorSlot32.getValue()).value;
    }

    public final long getColorSlot34() {
        return ((ColorPacker) this.colorSlot34.getValue()).value;
    }

    public final long getColorSlot35() {
        return ((ColorPacker) this.colorSlot35.getValue()).value;
    }

    public final long getColorSlot38() {
        return ((ColorPacker) this.colorSlot38.getValue()).value;
    }

    public final long getColorSlot39() {
        return ((ColorPacker) this.colorSlot39.getValue()).value;
    }

    public final long getColorSlot41() {
        return ((ColorPacker) this.colorSlot41.getValue()).value;
    }

    public final long getColorSlot42() {
        return ((ColorPacker) this.colorSlot42.getValue()).value;
    }

    /**
     * Returns the long held in the stored ColorPacker's value field. That field starts as whatever
     * ColorPacker.box(j50) put there when the palette was built.
     */
    public final long getColorSlot50() {
        return ((ColorPacker) this.colorSlot50.getValue()).value;
    }
}
