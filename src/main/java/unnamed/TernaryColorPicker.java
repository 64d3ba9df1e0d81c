/*
 * select passes computeKey's result for the three l9 values, together with those values, to pick.
 * select never calls pickAlternate.
 */
package unnamed;

public interface TernaryColorPicker {
    default l9 select(l9 rampA, l9 rampB, l9 rampC) {
        long key = computeKey(rampA, rampB, rampC);
        return pick(key, rampA, rampB, rampC);
    }

    boolean isSupported();

    long computeKey(l9 rampA, l9 rampB, l9 rampC);

    l9 pick(long key, l9 rampA, l9 rampB, l9 rampC);

    l9 pickAlternate(long key, l9 rampA, l9 rampB, l9 rampC);
}
