/*
 * Adapts a PlaceableNode (kind 0) or an OwnerView (any other kind) to PlacementBase, passing on
 * density, font scale, layout direction and a width from the wrapped source. For kind 0, findValue
 * resolves an alignment key. It uses the key's merger if there is one. Otherwise it walks from the
 * node up through its parents to find a stored value, and it observes reads where a node's value
 * provider and filter accept the key. A value that is found is merged with the holder's position
 * and the starting node's position; if nothing is found, the default f is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DensityMeasureSource extends PlacementBase {
    /**
     * The type is fixed by kind: PlaceableNode for 0, OwnerView otherwise. A mismatch throws
     * ClassCastException on first use.
     */
    public Object source;
    public final int kind;

    public DensityMeasureSource(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public float findValue(AlignmentKey alignmentKey, float f) {
        switch (this.kind) {
            case 0:
                SuspendFunction2 merger = alignmentKey.merger;
                // A key with its own merger skips the whole search, and the merger's result must
                // be a Number.
                if (merger != null) {
                    return ((Number) merger.call(this, Float.valueOf(f))).floatValue();
                }
                PlaceableNode placeable = (PlaceableNode) this.source;
                // If the starting node is measuring alignment, no walk happens and f comes back
                // unchanged.
                if (!placeable.measuringAlignment) {
                    // The node being visited is kept in a Ref, and the same Ref is handed to the
                    // observation task below.
                    Ref objectRef = new Ref();
                    objectRef.value = placeable;
                    // Walk up the parents until one of them provides a value for the key.
                    while (true) {
                        FloatTable table = ((PlaceableNode) objectRef.value).alignmentValues;
                        float computed = Float.NaN;
                        int index;
                        float found;
                        // NaN means "not stored": a missing table and a missing key both yield
                        // NaN, and a stored NaN is treated the same way.
                        if (table != null && (index = ArrayUtils.indexOf(table.keys, alignmentKey)) >= 0) {
                            found = table.values[index];
                        } else {
                            found = Float.NaN;
                        }
                        // On a hit, the holder records the capture against the starting node's
                        // layout node. The value is then merged with both positions.
                        if (!Float.isNaN(found)) {
                            ((PlaceableNode) objectRef.value).captureAlignment(placeable.getLayoutNode(), alignmentKey);
                            return alignmentKey.merge(found, ((PlaceableNode) objectRef.value).getPosition(), placeable.getPosition());
                        }
                        PlaceableNode current = (PlaceableNode) objectRef.value;
                        SuspendFunction2 provider = current.valueProvider;
                        if (provider != null) {
                            Callback filter = current.valueFilter;
                            // A node is observed only when it has a provider and a filter that
                            // returns true for the key; otherwise the walk moves on to the parent.
                            if (filter != null && ((Boolean) filter.apply(alignmentKey)).booleanValue()) {
                                PlaceableNode observed = (PlaceableNode) objectRef.value;
                                ObjectMap entries = observed.observedEntries;
                                // Entries are created lazily, one per key per node, and reused.
                                // The snapshot state is refreshed on every visit.
                                if (entries == null) {
                                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                                    entries = new ObjectMap();
                                    observed.observedEntries = entries;
                                }
                                Object entry = entries.get(alignmentKey);
                                if (entry == null) {
                                    entry = new ObservedEntry(observed.getSnapshotState(), observed, alignmentKey);
                                    entries.put(alignmentKey, entry);
                                }
                                ObservedEntry observedEntry = (ObservedEntry) entry;
                                observedEntry.state = observed.getSnapshotState();
                                Owner owner = placeable.getLayoutNode().owner;
                                // Without an owner or a snapshot observer, no observation is
                                // registered, but the table is still read again below.
                                if (owner != null) {
                                    SnapshotObserver snapshotObserver = ((OwnerView) owner).getSnapshotObserver();
                                    if (snapshotObserver != null) {
                                        // The task carries the provider, the Ref and the key, and
                                        // it is passed to observeReads with observedEntry and
                                        // ENTRY_OBSERVER.
                                        TaskLambda task = new TaskLambda(9);
                                        task.first = provider;
                                        task.second = objectRef;
                                        task.third = alignmentKey;
                                        VarHandle.storeStoreFence();
                                        snapshotObserver.observer.observeReads(observedEntry, PlaceableNode.ENTRY_OBSERVER, task);
                                    }
                                }
                                ((PlaceableNode) objectRef.value).captureAlignment(placeable.getLayoutNode(), alignmentKey);
                                // The table is read again after the observation step; if it is
                                // still NaN, the walk continues to the parent.
                                FloatTable table2 = ((PlaceableNode) objectRef.value).alignmentValues;
                                if (table2 != null) {
                                    int index2 = ArrayUtils.indexOf(table2.keys, alignmentKey);
                                    if (index2 >= 0) {
                                        computed = table2.values[index2];
                                    }
                                }
                                if (!Float.isNaN(computed)) {
                                    return alignmentKey.merge(computed, ((PlaceableNode) objectRef.value).getPosition(), placeable.getPosition());
                                }
                            }
                        }
                        PlaceableNode parent = ((PlaceableNode) objectRef.value).getParent();
                        // When the root is reached without a value, the root records the capture
                        // and the default f is returned.
                        if (parent == null) {
                            ((PlaceableNode) objectRef.value).captureAlignment(placeable.getLayoutNode(), alignmentKey);
                            return f;
                        }
                        objectRef.value = parent;
                    }
                }
                return f;
            default:
                // Non-zero kinds do no alignment search and return f as given.
                return f;
        }
    }

    @Override
    public final float getDensityValue() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).density();
            default:
                return ((OwnerView) this.source).getDensity().density();
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getLayoutDirection();
            default:
                return ((OwnerView) this.source).getOwnerLayoutDirection();
        }
    }

    @Override
    public final int getConstraint() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getMeasuredWidth();
            default:
                // For an OwnerView, the value is the root layout node's measured width.
                return ((OwnerView) this.source).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).fontScale();
            default:
                return ((OwnerView) this.source).getDensity().fontScale();
        }
    }
}
