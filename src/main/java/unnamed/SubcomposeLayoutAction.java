/*
 * Three actions in one class, chosen by kind, that wire an Item to a SubcomposeStateHolder. Kind 0
 * finds or creates the item's SubcompositionState, stores it in the holder and syncs its reuse
 * policy. Kind 1 records the parent composition in that state. Any other kind installs a
 * SubcomposeMeasurePolicy built from the state and the given measure function. Kinds other than 0
 * call requireState, so they depend on the state that kind 0 stores in the holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeLayoutAction implements SuspendFunction2 {
    public SubcomposeStateHolder holder;
    public final int kind;

    public SubcomposeLayoutAction(int i) {
        kind = i;
    }

    @Override
    public final Object call(final Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        SubcomposeStateHolder stateHolder = this.holder;
        switch (this.kind) {
            case 0:
                SlotReusePolicy reusePolicy = stateHolder.reusePolicy;
                Item item = (Item) obj;
                SubcomposeStateHolder holderArgument = (SubcomposeStateHolder) obj2;
                SubcompositionState state = item.subcompositions;
                // The state is built once per item and cached in item.subcompositions. Later
                // calls, from any holder, reuse the same state.
                if (state == null) {
                    state = new SubcompositionState();
                    state.root = item;
                    state.reusePolicy = reusePolicy;
                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                    state.nodeStates = new ObjectMap();
                    state.slotNodes = new ObjectMap();
                    SubcomposeScope subcomposeScope = new SubcomposeScope();
                    subcomposeScope.state = state;
                    subcomposeScope.layoutDirection = LayoutDirection.Rtl;
                    // Each fence orders the field writes of the object built so far before that
                    // object is stored into state.
                    VarHandle.storeStoreFence();
                    state.scope = subcomposeScope;
                    LookaheadSubcomposeScope lookaheadScope = new LookaheadSubcomposeScope();
                    lookaheadScope.state = state;
                    lookaheadScope.scope = subcomposeScope;
                    VarHandle.storeStoreFence();
                    state.lookaheadScope = lookaheadScope;
                    state.precomposed = new ObjectMap();
                    ObjectSet objectSet = Sets.newSet();
                    SlotSet slotSet = new SlotSet(0);
                    slotSet.set = objectSet;
                    VarHandle.storeStoreFence();
                    state.reusableSlots = slotSet;
                    state.lookaheadPrecomposed = new ObjectMap();
                    // lookaheadSlotIds starts with room for 16 ids.
                    state.lookaheadSlotIds = new ObjectVector(new Object[16]);
                    state.intrinsicsMessage = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported. This includes components that are built on top of SubcomposeLayout, such as lazy lists, BoxWithConstraints, TabRow, etc. To mitigate this:\n- if intrinsic measurements are used to achieve 'match parent' sizing, consider replacing the parent of the component with a custom layout which controls the order in which children are measured, making intrinsic measurement not needed\n- adding a size modifier to the component, in order to fast return the queried intrinsic measurement.";
                    VarHandle.storeStoreFence();
                    // The state is published on the item only after every field is filled, so the
                    // item never holds a partly built state.
                    item.subcompositions = state;
                }
                stateHolder.state = state;
                // The consistency check runs on every kind-0 call, whether the state is fresh or
                // cached.
                stateHolder.requireState().checkConsistency();
                SubcompositionState currentState = stateHolder.requireState();
                // A cached state whose policy differs from the holder's takes the new policy,
                // re-evaluates its reusable slots and asks the root to remeasure. A freshly built
                // state already has the policy, so this step is skipped.
                if (currentState.reusePolicy != reusePolicy) {
                    currentState.reusePolicy = reusePolicy;
                    currentState.reuseSlots(false);
                    Item.requestRemeasure(currentState.root, false, 7);
                }
                return unitValue;
            case 1:
                Item item2 = (Item) obj;
                ParentComposition parentComposition = (ParentComposition) obj2;
                stateHolder.requireState().parentComposition = parentComposition;
                return unitValue;
            default:
                Item item3 = (Item) obj;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj2;
                SubcompositionState state2 = stateHolder.requireState();
                String str = state2.intrinsicsMessage;
                // The new policy receives the state, the given measure function and the state's
                // intrinsics message.
                item3.setMeasurePolicy(new SubcomposeMeasurePolicy(state2, suspendFunction2, str));
                return unitValue;
        }
    }
}
