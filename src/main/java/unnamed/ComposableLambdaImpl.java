/*
 * Item lambda for a lazy list, with its behaviour chosen by key. Case 0 belongs to a library that
 * is not in the build, and every other key renders one text line from items as a spacer, heading,
 * bullet or paragraph. The text branch first merges the caller's change flags for the scope and the
 * index with the composer's own checks, then either runs the body or skips to the group end. items
 * must be set before invoke, and the index argument must lie within it.
 */
package unnamed;

import java.util.List;

public final class ComposableLambdaImpl implements ComposableFunction4 {
   /**
    * Indexed by the second invoke argument: every key but 0 casts its elements to String.
    */
   public List items;
   /**
    * Set at construction; any value other than 0 takes the text branch.
    */
   public final int key;

   public ComposableLambdaImpl(int key) {
      this.key = key;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.key) {
         case 0:
            // The library's item kind of this merged lambda (a draggable entry) is not part of
            // the program: nothing builds it.
            return unit;
         default: {
            LazyItemScope lazyItemScope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
               // The line is trimmed and then routed by how it starts: empty, '#', '- ' or '* ',
               // or anything else. Each branch opens and closes its own group inside this outer
               // one, so starts and ends stay paired.
               String string = (String)this.items.get(index);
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
                  long fontSize = FloatMath.toSp(16);
                  TextOverflow textOverflow = TextOverflow.Clip;
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getHeadingColor(), fontSize, textOverflow, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                  composer.endReplaceableGroup(false);
               } else if (!(string.startsWith("- ")) && !(string.startsWith("* "))) {
                  composer.startReplaceableGroup(776931374);
                  string = Markdown.stripMarkup(string);
                  long fontSize = FloatMath.toSp(14);
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getTextColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(776704671);
                  // list item: the marker becomes a bullet
                  string = "\u2022 ".concat(Markdown.stripMarkup(Strings.substringFrom(string, 2)));
                  long fontSize = FloatMath.toSp(14);
                  Text.render(string, null, ((ColorPalette)composer.consume(ThemeLocals.colors)).getTextColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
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
