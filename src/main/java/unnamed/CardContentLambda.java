/*
 * Composable content for a toggle card. It emits one row node holding the label, with 8 of
 * padding, filling its weight and centred in the row. It then emits a toggle bound to checked,
 * enabled, colors and the callback currently held in onChange.
 */
package unnamed;

public final class CardContentLambda implements ContentFunction {
    public boolean checked;
    public boolean enabled;
    public ToggleColors colors;
    public ContentFunction label;
    public MutableState onChange;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        rowScope.getClass();
        // When the caller passed no change bits for rowScope (low two bits zero), the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
        }
        // The second argument is false only when the 0x13 bits equal 18, as with changed = 18. In
        // that case the composer may take the else branch and skip the group.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            UiModifier modifier = rowScope.fillWeight(rowScope.alignCenter(Paddings.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11)), false);
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, SharedLambdas.CENTER_VERTICALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            // startNode, create or reuse, the four Updater writes, the label and endNode must stay
            // in this order, because the writes target the node that was just opened.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            Updater.set(SharedLambdas.SET_POLICY, composer, measurePolicy);
            Updater.set(SharedLambdas.SET_LOCALS, composer, locals);
            Updater.set(SharedLambdas.SET_KEY_HASH, composer, keyHash);
            Updater.applyKeyHash(composer);
            Updater.set(SharedLambdas.SET_MODIFIER, composer, materialized);
            label.invoke(RowScope.INSTANCE, composer, 6);
            composer.endNode(true);
            // This is emitted after endNode, so the toggle is a sibling of the row node, not a
            // child of it. onChange is read at this point to get its current callback.
            Toggles.toggle(checked, (Callback) onChange.getValue(), enabled, colors, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
