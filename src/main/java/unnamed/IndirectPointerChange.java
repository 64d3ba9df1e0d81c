/*
 * Mutable record of one pointer change, holding current and previous time, position and pressed
 * state, plus pressure and a consumed flag.
 */
package unnamed;

public final class IndirectPointerChange {
    public long id;
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public float pressure;
    public long previousUptimeMillis;
    public long previousPosition;
    public boolean previousPressed;
    public boolean isConsumed;

    @Override
    public final String toString() {
        String idText = PointerIdText.format(this.id);
        // The id and both positions are longs rendered through their formatters rather than
        // printed as raw numbers.
        return "IndirectPointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + PositionText.format(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + PositionText.format(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed + ')';
    }
}
