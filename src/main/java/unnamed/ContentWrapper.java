/*
 * Two-argument callback whose tag chooses between saving a list and emitting composable content
 * around a delegate. Tag 0 calls the delegate to produce a list, checks each element against the
 * save scope's registry and returns a copy. Tags 1 to 5 each emit one reusable box-layout node,
 * set its policy, locals, key hash and modifier, then run the delegate inside it. Tags 6 and 8
 * wrap the delegate in a new ContentWrapper with tag 7 or 9, which only runs the delegate, and
 * pass the remembered lambda to ContentHost.show. The delegate field must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ContentWrapper implements ColorChangeAction {
    /**
     * Fixed at construction and selects the branch in invoke. Every value above 8 falls to the
     * last branch, which behaves like tag 7.
     */
    public final int tag;
    public ColorChangeAction delegate;

    public ContentWrapper(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // The delegate is read once before the switch, so every branch uses the delegate held at
        // call time. A null delegate throws as soon as a branch calls it.
        ColorChangeAction delegate = this.delegate;
        switch (tag) {
            case 0:
                // Saves a list only when it is non-empty and every item can be saved.
                SaveScope saver = (SaveScope) obj;
                // The delegate's result must be a List; any other type throws ClassCastException
                // at this cast.
                List saved = (List) delegate.invoke(saver, obj2);
                int size = saved.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object item = saved.get(i2);
                    // Null items are never checked, and a scope with no registry accepts every
                    // item, so only a registry that rejects an item stops the save. Example: for
                    // the list [a, null, b] where the registry rejects b, this throws with index
                    // 2.
                    if (item != null && saver.registry != null && !saver.registry.canBeSaved(item)) {
                        throw new IllegalArgumentException(("item at index " + i2 + " can't be saved: " + item).toString());
                    }
                }
                // An empty list yields null instead of an empty copy. Otherwise a new ArrayList is
                // returned, so later changes to the delegate's list do not reach the saved one.
                return !saved.isEmpty() ? new ArrayList(saved) : null;
            case 1:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The work depends on the low bit of changed and on whether its low two bits equal
                // 2. For changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and
                // true. When shouldExecute returns false, the composer skips to the group end and
                // emits nothing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Layout values are computed before the node starts, because the setters below
                    // apply them to the node that startReusableNode opens.
                    LayoutPolicy policy = BoxLayouts.boxPolicy(EqualityPolicy.AlignTopStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.getCurrentLocalMap();
                    ModifierChain modifier = ModifierUtils.materialize(composer, emptyModifier);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The four setters keyed by EqualityPolicy constants and applyKeyHash run in
                    // this fixed order before the delegate. That way the node already has its
                    // policy, locals, key hash and modifier when its children are emitted.
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer, policy);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer, localMap);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer, modifier);
                    // Children come from the delegate with changed flags 0. end(true) then closes
                    // the node that startReusableNode opened, so the two calls must stay paired.
                    delegate.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Same node emission as tag 1; tags 1 to 5 differ only in their tag value.
                    LayoutPolicy policy2 = BoxLayouts.boxPolicy(EqualityPolicy.AlignTopStart, false);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap2 = composer2.getCurrentLocalMap();
                    ModifierChain modifier2 = ModifierUtils.materialize(composer2, emptyModifier);
                    UiNode.companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer2, policy2);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer2, localMap2);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer2, keyHash2);
                    NodeUpdater.applyKeyHash(composer2);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer2, modifier2);
                    delegate.invoke(composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    LayoutPolicy policy3 = BoxLayouts.boxPolicy(EqualityPolicy.AlignTopStart, false);
                    int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValueMap localMap3 = composer3.getCurrentLocalMap();
                    ModifierChain modifier3 = ModifierUtils.materialize(composer3, emptyModifier);
                    UiNode.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer3, policy3);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer3, localMap3);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer3, keyHash3);
                    NodeUpdater.applyKeyHash(composer3);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer3, modifier3);
                    delegate.invoke(composer3, 0);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    LayoutPolicy policy4 = BoxLayouts.boxPolicy(EqualityPolicy.AlignTopStart, false);
                    int keyHash4 = Long.hashCode(composer4.compoundKeyHash);
                    LocalValueMap localMap4 = composer4.getCurrentLocalMap();
                    ModifierChain modifier4 = ModifierUtils.materialize(composer4, emptyModifier);
                    UiNode.companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer4, policy4);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer4, localMap4);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer4, keyHash4);
                    NodeUpdater.applyKeyHash(composer4);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer4, modifier4);
                    delegate.invoke(composer4, 0);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    LayoutPolicy policy5 = BoxLayouts.boxPolicy(EqualityPolicy.AlignTopStart, false);
                    int keyHash5 = Long.hashCode(composer5.compoundKeyHash);
                    LocalValueMap localMap5 = composer5.getCurrentLocalMap();
                    ModifierChain modifier5 = ModifierUtils.materialize(composer5, emptyModifier);
                    UiNode.companion.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer5, policy5);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer5, localMap5);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer5, keyHash5);
                    NodeUpdater.applyKeyHash(composer5);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer5, modifier5);
                    delegate.invoke(composer5, 0);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // ContentSetup.prepare runs before the wrapper is created and shown.
                    ContentSetup.prepare(0, composer6);
                    // The tag 7 wrapper shares this delegate and invokes it only when its own
                    // changed flags allow.
                    ContentWrapper contentWrapper = new ContentWrapper(7);
                    contentWrapper.delegate = delegate;
                    VarHandle.storeStoreFence();
                    // rememberLambda is keyed by a fixed integer that differs from the one used
                    // for tag 8, and ContentHost.show receives 6 as its flags.
                    ContentHost.show(FlagUtils.rememberLambda(1188199238, contentWrapper, composer6), composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // The delegate runs directly with changed flags 0 and emits no node of its
                    // own.
                    delegate.invoke(composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    ContentSetup.prepare(0, composer8);
                    ContentWrapper contentWrapper2 = new ContentWrapper(9);
                    contentWrapper2.delegate = delegate;
                    VarHandle.storeStoreFence();
                    // Same as tag 6, but with a tag 9 wrapper and its own key for rememberLambda.
                    ContentHost.show(FlagUtils.rememberLambda(-1881911566, contentWrapper2, composer8), composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // Reached for tag 9 and any higher tag; behaves like tag 7.
                    delegate.invoke(composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
