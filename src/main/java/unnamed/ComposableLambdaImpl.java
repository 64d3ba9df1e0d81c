/*
 * Item lambda for a lazy list, with its behaviour chosen by key. Case 0 handles one possibly null
 * entry of items, and every other key renders one text line from items as a spacer, heading,
 * bullet or paragraph. Both branches first merge the caller's change flags for the scope and the
 * index with the composer's own checks, then either run the body or skip to the group end. items
 * must be set before invoke, and the index argument must lie within it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ComposableLambdaImpl implements ComposableFunction4 {
   /**
    * Indexed by the second invoke argument: case 0 reads raw elements, and every other key casts
    * them to String.
    */
   public List items;
   /**
    * Set at construction; any value other than 0 takes the text branch.
    */
   public final int key;

   public ComposableLambdaImpl(int i) {
      this.key = i;
   }

   @Override
   public final Object invoke(Object object, Object object2, Object object3, Object object4) {
      int n = this.key;
      Unit unit = Unit.INSTANCE;
      switch (n) {
         case 0: {
            LazyItemScope lazyItemScope = (LazyItemScope)object;
            int i3 = ((Number)object2).intValue();
            Composer composer = (Composer)object3;
            int n3 = ((Number)object4).intValue();
            int i;
            // Bits 1-2 of n3 carry the caller's change state for the scope; when both are 0 the
            // composer decides, giving 4 for changed or 2 for unchanged. Mask 48 does the same for
            // the index, with 32 or 16.
            if ((n3 & 6) == 0) {
               i = n3 | (composer.changed(lazyItemScope) ? 4 : 2);
            } else {
               i = n3;
            }
            if ((n3 & 48) == 0) {
               i |= composer.changed(i3) ? 32 : 16;
            }
            // The second argument is false only when i & 147 equals 146: both arguments report
            // unchanged (2 and 16), bit 128 is set and bit 1 is clear.
            if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
               Object listing = this.items.get(i3);
               // From here this path returns null, whereas the skip path returns Unit.INSTANCE.
               unit = null;
               if (listing == null) {
                  composer.startReplaceableGroup(-339527640);
                  // A remembered value is built only while its slot still holds the EMPTY
                  // sentinel, then stored with updateRememberedValue, so later passes get the same
                  // object back.
                  Object remembered = composer.rememberedValue();
                  SentinelValue empty = ComposerConstants.EMPTY;
                  if (remembered == empty) {
                     remembered = new BooleanState(Boolean.FALSE);
                     composer.updateRememberedValue(remembered);
                  }
                  BooleanState booleanState = (BooleanState)remembered;
                  LocalContextValue localValue = (LocalContextValue)composer.consume(CompositionLocals.LocalContext);
                  Object dragState = composer.rememberedValue();
                  if (dragState == empty) {
                     AnchorState settled = AnchorState.Settled;
                     AnchoredDragState state = new AnchoredDragState();
                     dragState = state;
                     new DragMutex();
                     state.currentValue = FloatMath.stateOf(settled);
                     FloatMath.stateOf(settled);
                     DragStateCallback callback = new DragStateCallback(0);
                     callback.state = dragState;
                     // The fence keeps the stores before it ahead of any later store, so the
                     // callback's state field is written before the callback reaches
                     // derivedStateOf.
                     VarHandle.storeStoreFence();
                     DerivedStates.derivedStateOf(callback);
                     state.offset = new Dp(Float.NaN);
                     new IntHolder(0);
                     Snapshots.current().initialize();
                     new Dp(0.0F);
                     state.dragTarget = FloatMath.stateOf(null);
                     AnchorSpec defaultSpec = AnchorSpecs.DEFAULT;
                     float[] anchors = new float[0];
                     DraggableAnchorMap anchorMap = new DraggableAnchorMap();
                     List keys = Lists.EMPTY;
                     anchorMap.keys = keys;
                     anchorMap.anchors = anchors;
                     // Keys and anchor positions must have equal counts. On a mismatch the message
                     // lists the positions boxed, as a one-element list, or as the key list when
                     // there are no positions.
                     if (keys.size() != anchors.length) {
                        int length = anchors.length;
                        List anchorList;
                        if (length != 0) {
                           if (length != 1) {
                              ArrayList boxed = new ArrayList<>(anchors.length);
                              anchorList = boxed;
                              for (int k = 0; k < anchors.length; k++) {
                                 boxed.add(Float.valueOf(anchors[k]));
                              }
                           } else {
                              anchorList = CollectionUtils.listOf(anchors[0]);
                           }
                        } else {
                           anchorList = keys;
                        }
                        ContractErrors.raise("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: "
                              + keys + " | Anchors: " + anchorList);
                     }
                     // size mirrors the anchor count and is set before the map is wrapped in
                     // state.
                     anchorMap.size = anchorMap.anchors.length;
                     VarHandle.storeStoreFence();
                     state.anchors = FloatMath.stateOf(anchorMap);
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(dragState);
                  }
                  AnchoredDragState anchoredDragState = (AnchoredDragState)dragState;
                  throw null;
               }
               CoroutineErrors.reportError();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            LazyItemScope lazyItemScope = (LazyItemScope)object;
            int i3 = ((Number)object2).intValue();
            Composer composer = (Composer)object3;
            int n3 = ((Number)object4).intValue();
            int i;
            if ((n3 & 6) == 0) {
               i = n3 | (composer.changed(lazyItemScope) ? 4 : 2);
            } else {
               i = n3;
            }
            if ((n3 & 48) == 0) {
               i |= composer.changed(i3) ? 32 : 16;
            }
            if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
               // The line is trimmed and then routed by how it starts: empty, '#', '- ' or '* ',
               // or anything else. Each branch opens and closes its own group inside this outer
               // one, so starts and ends stay paired.
               String string = (String)this.items.get(i3);
               composer.startReplaceableGroup(776262953);
               string = Strings.trim(string).toString();
               if (string.length() == 0) {
                  composer.startReplaceableGroup(1826157716);
                  // A blank line becomes a spacer of height 3 instead of empty text.
                  Spacers.draw(composer, Sizing.height(Modifiers.companion, 3f));
                  composer.endReplaceableGroup(false);
               } else if (string.startsWith("#")) {
                  composer.startReplaceableGroup(776390672);
                  // heading: drop the leading '#' markers
                  int start = 0;
                  while (start < string.length() && string.charAt(start) == '#') {
                     start++;
                  }
                  // All leading '#' are dropped, not just one. "### Title" gives start 3 and rest
                  // " Title", trimmed to "Title" and drawn at 16 sp in the heading color with
                  // clipped overflow.
                  CharSequence rest = string.subSequence(start, string.length());
                  string = Markdown.stripMarkup(Strings.trim(rest.toString()).toString());
                  long j = FloatMath.toSp(16);
                  TextOverflow textOverflow = TextOverflow.Clip;
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getHeadingColor(), j, textOverflow, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                  composer.endReplaceableGroup(false);
               } else if (!(string.startsWith("- ")) && !(string.startsWith("* "))) {
                  composer.startReplaceableGroup(776931374);
                  string = Markdown.stripMarkup(string);
                  long j = FloatMath.toSp(14);
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getTextColor(), j, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(776704671);
                  // list item: the marker becomes a bullet
                  string = "\u2022 ".concat(Markdown.stripMarkup(Strings.substringFrom(string, 2)));
                  long j = FloatMath.toSp(14);
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getTextColor(), j, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceableGroup(false);
               }
               // Closes the outer group opened before branching.
               composer.endReplaceableGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
