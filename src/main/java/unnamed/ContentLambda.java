/*
 * Composable content with two layouts selected by kind, each rendering the first and second
 * strings as two stacked labels. Kind 0 emits a full-width column padded by 14 with a 13 sp
 * regular label above a 24 sp emphasized one. The other kind emits two labels sized from the
 * theme's title and body styles. Each branch emits only when the composer says the group must
 * execute, and otherwise skips to the group end.
 */
package unnamed;

public final class ContentLambda implements ComposeLambda {
    public String first;
    public final int kind;
    public String second;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean parametersChanged = false;
        switch (kind) {
            case 0: {
                String label = this.first;
                String value = this.second;
                ComposeContext composer = (ComposeContext) obj2;
                int changed = (Integer) obj3;
                // The flag stays false only when bit 4 is set and bit 0 clear: a mask of 16 gives
                // false, while 17 or 0 give true.
                if ((changed & 17) != 16) {
                    parametersChanged = true;
                }
                // shouldExecute receives the low mask bit and this flag; when it returns false the
                // branch skips to the group end without emitting anything.
                if (composer.shouldExecute(changed & 1, parametersChanged)) {
                    ModifierChain modifier = CoreUtilsKt.padAll(FillModifiers.maxWidth, 14.0f);
                    HorizontalAlignment alignment = EqualityPolicy.HorizontalStart;
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(ListUtils.top, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocalMap();
                    ModifierChain materialized = ComparableKt.materializeModifier(composer, modifier);
                    // A reusable node is opened; a fresh node is created while the composer is
                    // inserting, and the existing one is reused otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The node receives, in order, the measure policy, the current local map, the
                    // compound key hash and the materialized modifier, with the key hash updated
                    // before the modifier is set.
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinHeight, composer, measurePolicy);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxWidth, composer, locals);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMaxHeight, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(EqualityPolicy.IntrinsicMinWidth, composer, materialized);
                    // Label sizes are fixed here in sp, unlike the other kind, which takes them
                    // from the theme.
                    long titleSize = FloatMath.sp(13);
                    TextWeight titleWeight = TextWeight.regular;
                    LocalKey colorKey = ThemeColors.local;
                    // First label: the first string in palette slot 38, 13 sp, regular weight.
                    Labels.text(label, null, ((ColorPalette) composer.consume(colorKey)).getColorSlot38(), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    long valueSize = FloatMath.sp(24);
                    TextWeight valueWeight = TextWeight.emphasized;
                    long valueColor = ((ColorPalette) composer.consume(colorKey)).getColorSlot35();
                    // Second label: the second string in palette slot 35, 24 sp, emphasized, with
                    // 2 of padding passed through padSides.
                    Labels.text(value, CoreUtilsKt.padSides(EmptyModifier.instance, 0.0f, 2.0f, 0.0f, 0.0f, 13), valueColor, valueSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // Closes the node opened by startReusableNode, so node start and end stay
                    // paired.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String label = this.first;
                String value = this.second;
                ComposeContext composer2 = (ComposeContext) obj2;
                int changed = (Integer) obj3;
                if ((changed & 17) != 16) {
                    parametersChanged = true;
                }
                if (composer2.shouldExecute(changed & 1, parametersChanged)) {
                    LocalKey typographyKey = ThemeTypography.local;
                    // The title size is read from the current theme typography instead of a fixed
                    // sp value.
                    long titleSize = ((TypeScale) composer2.consume(typographyKey)).titleStyle().span.fontSize;
                    TextWeight weight = TextWeight.regular;
                    LocalKey colorKey = ThemeColors.local;
                    // First string at the title size, colored from palette slot 32.
                    Labels.text(label, null, ((ColorPalette) composer2.consume(colorKey)).getColorSlot32(), titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262058);
                    long bodySize = ((TypeScale) composer2.consume(typographyKey)).bodyStyle().span.fontSize;
                    // Second string at the body size, in palette slot 38; it passes 2 and 1 in two
                    // later positional arguments and different trailing masks than the first
                    // label.
                    Labels.text(value, null, ((ColorPalette) composer2.consume(colorKey)).getColorSlot38(), bodySize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 1572864, 24960, 241578);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
