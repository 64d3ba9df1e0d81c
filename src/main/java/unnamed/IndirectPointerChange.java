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
        long l = this.position;
        boolean z = this.pressed;
        float f = this.pressure;
        long j = this.previousPosition;
        boolean z2 = this.previousPressed;
        return "IndirectPointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + PositionText.format(l) + ", pressed=" + z + ", pressure=" + f + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + PositionText.format(j) + ", previousPressed=" + z2 + ", isConsumed=" + this.isConsumed + ')';
    }
}
