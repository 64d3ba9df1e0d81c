/*
 * Holds composable children and renders them in order inside one restartable composer group;
 * addChild$default wraps content in an item bound to this list and appends it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentList {
    public ObservableList children;

    public static void addChild$default(ContentList list, ItemFunction content, LambdaBlock block, Disposable handle, int mask) {
        // Bit 8 of mask means no block was passed, so the supplied one is ignored.
        LambdaBlock actualBlock = (mask & 8) != 0 ? null : block;
        ObservableList children = list.children;
        ItemLambda item = new ItemLambda(1);
        item.content = content;
        item.list = list;
        item.block = actualBlock;
        item.handle = handle;
        VarHandle.storeStoreFence();
        children.add(new LambdaBlock(-1789283891, true, item));
    }

    public final void render(ItemScope scope, Composer2 composer, int changed) {
        composer.beginGroup(-798501095);
        // Bit 4 or 2 says whether scope changed, and bit 32 or 16 says whether this list did. For
        // example, changed 0 with neither changed gives 18, and 18 & 0x13 is 18, so the group may
        // be skipped.
        int flags = changed | (composer.changed(scope) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        if (composer.shouldCompose(flags & 1, (flags & 0x13) != 18)) {
            ObservableList children = this.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                ((ContentFunction) children.get(i)).invoke(scope, composer, flags & 0xe);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endGroup();
        // Registers a restart that re-renders this list with the same scope.
        if (restartScope != null) {
            ComposeLambda restart = new ComposeLambda(7);
            restart.first = this;
            restart.second = scope;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }
}
