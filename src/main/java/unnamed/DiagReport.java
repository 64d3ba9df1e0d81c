/*
 * Value holder for a list of events, a snapshot map and an update time, with equality, hashing and
 * string form built from all three fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class DiagReport {
    public List events;
    public LinkedHashMap snapshot;
    public long updatedAt;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiagReport) {
                DiagReport diagReport = (DiagReport) obj;
                // All three must match: events and snapshot compare with their own equals,
                // updatedAt by value.
                if (this.events.equals(diagReport.events) && this.snapshot.equals(diagReport.snapshot) && this.updatedAt == diagReport.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.events.hashCode();
        // Combines as (events*31 + snapshot)*31 + hash(updatedAt); e.g. hashes 1 and 2 with
        // updatedAt 3 give (31+2)*31+3 = 1026.
        int result = (this.snapshot.hashCode() + hashCode * 31) * 31;
        return Long.hashCode(this.updatedAt) + result;
    }

    public final String toString() {
        return "DiagReport(events=" + this.events + ", snapshot=" + this.snapshot + ", updatedAt=" + this.updatedAt + ")";
    }
}
