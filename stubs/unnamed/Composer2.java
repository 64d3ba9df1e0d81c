/*
 * Stand-in for the renamed Compose runtime composer (not the real toolkit). Every pass runs every
 * group; remembered values live by position inside their group path (key plus occurrence among
 * siblings) and survive between passes while the group is still reached (compared values keep
 * positions of their own); nodes become ordinary Android views (see Mods and Composition).
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps remembered and compared values in the Composition's map under group-path strings, and
 * turns each finished node into an Android view instead of using a slot table and layout nodes;
 * unlike Compose, it never skips a group.
 */
public abstract class Composer2 extends Composer {
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public final Context context;
    final Composition composition;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    final ArrayDeque<Map<Object, Object>> provided = new ArrayDeque<>();
    final Set<String> touched = new HashSet<>();
    private String lastSlot;

    Composer2(Composition composition) {
        this.composition = composition;
        this.context = composition.context;
    }

    static final class Group {
        final String path;
        int slot;
        int compared;
        final Map<Integer, Integer> seen = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    /** A node being built: its layout policy, modifier and the children emitted inside it. */
    static final class Node {
        Object policy;
        Modifier modifier = EmptyModifier.INSTANCE;
        final List<View> children = new ArrayList<>();
        final List<Modifier> childModifiers = new ArrayList<>();
    }

    void begin(Node root) {
        groups.clear();
        nodes.clear();
        touched.clear();
        groups.push(new Group(""));
        nodes.push(root);
        provided.clear();
        provided.push(new HashMap<>());
    }

    // ---- groups ----
    public final void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        Group group = new Group(parent.path + "/" + key + "#" + n);
        groups.push(group);
        compoundKeyHash = group.path.hashCode();
        compositeKeyHash = compoundKeyHash;
    }

    public final void endGroup(boolean node) {
        if (node) endNode();
        else groups.pop();
    }

    public final void startRestartGroup(int key) {
        startGroup(key);
    }

    public final RecomposeScope endRestartGroup() {
        groups.pop();
        // Returns a new scope on every call, while Compose's composer returns null when the group
        // read no state.
        return new RecomposeScope();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceableGroup(boolean node) {
        endGroup(node);
    }

    public final void end(boolean node) {
        endGroup(node);
    }

    public final void endBlock(boolean node) {
        endGroup(node);
    }

    /** The stand-in always runs a group's body. */
    public final boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    /**
     * Empty here, while Compose's skipToGroupEnd passes over the rest of the current group's slots
     * and nodes.
     */
    public final void skipToGroupEnd() {
    }

    // ---- slots ----
    private String nextSlot() {
        Group group = groups.peek();
        lastSlot = group.path + ":" + group.slot++;
        touched.add(lastSlot);
        return lastSlot;
    }

    public final Object rememberedValue() {
        String key = nextSlot();
        Map<String, Object> slots = composition.slots;
        return slots.containsKey(key) ? slots.get(key) : MarkerHolder.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        composition.slots.put(lastSlot, value);
    }

    /** The compared values have their own positions, so a check that is skipped on one pass moves no remembered value. */
    private boolean compare(Object value, boolean byEquals) {
        Group group = groups.peek();
        String key = group.path + ":c" + group.compared++;
        touched.add(key);
        Map<String, Object> slots = composition.slots;
        Object old = slots.get(key);
        if (slots.containsKey(key) && (byEquals ? Objects.equals(old, value) : old == value)) return false;
        slots.put(key, value);
        return true;
    }

    public final boolean changed(Object value) {
        return compare(value, true);
    }

    public final boolean changedInstance(Object value) {
        return compare(value, false);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    // ---- locals ----
    public final Object consume(Object local) {
        for (Map<Object, Object> map : provided) {
            if (map.containsKey(local)) return map.get(local);
        }
        return ((CompositionLocal) local).defaultValue(this);
    }

    public final LocalMap currentCompositionLocalMap() {
        // Returns the same fixed map on every call, whatever provide has pushed, while Compose
        // returns the locals in effect at this point.
        return LocalMap.INSTANCE;
    }

    public final LocalMap currentLocalMap() {
        return LocalMap.INSTANCE;
    }

    public final LocalMap currentLocals() {
        return LocalMap.INSTANCE;
    }

    void provide(Object local, Object value, Runnable content) {
        Map<Object, Object> map = new HashMap<>();
        map.put(local, value);
        provided.push(map);
        try {
            content.run();
        } finally {
            provided.pop();
        }
    }

    // ---- nodes ----
    public final void startReusableNode() {
    }

    public final void createNode() {
        nodes.push(new Node());
    }

    public final void useNode() {
        // Builds a fresh node just as createNode does, while Compose's useNode reuses the node
        // already in place from the last pass.
        nodes.push(new Node());
    }

    void set(NodeSetter setter, Object value) {
        Node node = nodes.peek();
        if (setter == NodeSetter.MEASURE_POLICY) node.policy = value;
        else if (setter == NodeSetter.MODIFIER) node.modifier = (Modifier) value;
    }

    /** Adds a finished view with its modifier to the node being built. */
    public final void emit(View view, Modifier modifier) {
        Node node = nodes.peek();
        node.children.add(view);
        node.childModifiers.add(modifier == null ? EmptyModifier.INSTANCE : modifier);
    }

    void endNode() {
        Node node = nodes.pop();
        emit(build(node), node.modifier);
    }

    Node popNode() {
        return nodes.pop();
    }

    /** Box policies become a FrameLayout, column and row policies a LinearLayout. */
    ViewGroup build(Node node) {
        ViewGroup group;
        int gravity = Gravity.NO_GRAVITY;
        if (node.policy instanceof MeasurePolicy && ((MeasurePolicy) node.policy).kind != MeasurePolicy.BOX) {
            MeasurePolicy policy = (MeasurePolicy) node.policy;
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(policy.kind == MeasurePolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            linear.setGravity(policy.gravity);
            group = linear;
        } else {
            group = new FrameLayout(context);
            if (node.policy instanceof MeasurePolicy) gravity = ((MeasurePolicy) node.policy).gravity;
        }
        float spacing = node.policy instanceof MeasurePolicy ? ((MeasurePolicy) node.policy).spacing : 0;
        for (int i = 0; i < node.children.size(); i++) {
            View child = node.children.get(i);
            Mods.of(node.childModifiers.get(i)).apply(child, group, gravity, i > 0 ? spacing : 0);
            group.addView(child);
        }
        return group;
    }

    float dp(float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }
}
