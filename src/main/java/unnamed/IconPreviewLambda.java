/*
 * Draws one settings section for each instance. invoke switches on caseId, and each branch runs
 * the same steps, whether it is inline or in one of the four private helpers. Unless the composer
 * lets the group be skipped, a branch takes a vector icon: cases 0 and default call
 * DefaultIcons.icon(), and every other case builds its icon once into a static field. It then
 * reads the selected set from item and remembers a LockAppearanceAdapter keyed on item and a
 * CaptureLambda keyed on the context instance. Finally it builds fresh section content and passes
 * all of it to SettingsComponents.showSection. Every path, drawn or skipped, returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

/**
 * Composable content for one settings section; {@link #caseId} selects the section.
 * Each section lazily builds and caches its vector icon before showing the section.
 */
public final class IconPreviewLambda implements ContentFunction {
   /**
    * All fields are assigned after construction and read again on every invoke. item must be set
    * before the first call, since every branch calls getValue on it. extras and intValues through
    * overlayAlpha are only stored into capture or content objects here and are never dereferenced.
    */
   public MutableState item;
   /**
    * Checked with composer.changedInstance on every run that is not skipped, to decide whether the
    * remembered actions are rebuilt. It is also given to each section's content object, whatever
    * its type.
    */
   public Context context;
   /**
    * Reaches only the CaptureLambda. In every branch the content objects are filled from other
    * fields, so a new map here changes nothing on screen until the capture itself is rebuilt.
    */
   public Map extras;
   /**
    * Becomes the settings field of each SettingsContentLambda and the capturedFirst field of the
    * album screen. Every capture also receives it.
    */
   public MutableState intValues;
   /**
    * Apart from the captures, only case 4 reads this state, placing it in the album screen as
    * capturedThird.
    */
   public MutableState coverSize;
   /**
    * overlayStyle, overlayColor and overlayAlpha travel as a group: every capture gets all three,
    * and the backdrop content in case 8 stores them under the same names.
    */
   public MutableState overlayStyle;
   public MutableState overlayColor;
   public MutableState overlayAlpha;
   /**
    * Fixed at construction. invoke maps 0 to 8 to their own sections, and any other int, negative
    * or above 8, reaches the default branch and draws the debug section.
    */
   public final int caseId;

   /**
    * Stores only caseId, which cannot change later, so one instance always draws the same section.
    * Showing a different section needs a separate instance.
    */
   public IconPreviewLambda(int caseId) {
      this.caseId = caseId;
   }

   /**
    * Body of case 4. It draws the section keyed "cover" using the icon cached in AlbumCache.icon,
    * adapter id 8 and capture id 3, with a SettingsScreenLambda rather than a
    * SettingsContentLambda as its content. The remember logic is the same as in every other
    * branch.
    */
   private Object buildAlbumIcon(Object scope, Object composerArg, Object changedArg) {
      // All eight fields are copied to locals once. The capture, the screen and the showSection
      // call then see the same values for the whole run, even if a field is reassigned while the
      // run is in progress.
      MutableState item = this.item;
      Context context = this.context;
      Map extras = this.extras;
      MutableState intValues = this.intValues;
      MutableState coverSize = this.coverSize;
      MutableState overlayStyle = this.overlayStyle;
      MutableState overlayColor = this.overlayColor;
      MutableState overlayAlpha = this.overlayAlpha;
      // Both arguments are cast without a check. A non-Composer2 composer or a non-Integer
      // changedArg throws ClassCastException, and a null changedArg throws NullPointerException
      // when it is unboxed.
      Composer2 composer = (Composer2) composerArg;
      int changed = (Integer) changedArg;
      // Render unless the composer can skip this group.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // This static field is shared by every instance and every run. Once it holds an icon, the
         // builder block below is never entered again by this branch.
         VectorIcon icon = AlbumCache.icon;
         // Only a null cache triggers a build, so the first run that is not skipped pays the whole
         // cost of building the path and later runs reuse the object.
         if (icon == null) {
            // The value 1198.8 appears twice here and again as the last float of addGroup. Every
            // segment coordinate below lies between 0 and 1198.8.
            VectorBuilder builder = new VectorBuilder("Album.Regular", 24.0F, 24.0F, 1198.8F, 1198.8F, 0L, 0, false, 224);
            int defaultFlags = IconDefaults.FLAGS;
            // The last float repeats the builder's 1198.8. In every icon built in this class these
            // two values are equal, so changing one without the other breaks that match.
            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1198.8F, Brushes.SOLID);
            // Four closed subpaths, each opened by a MoveSegment and ended by
            // CloseSegment.INSTANCE. Horizontal and vertical segments carry one value, so each
            // segment depends on where the previous one ended, and inserting or dropping a segment
            // moves everything after it within that subpath.
            PathSegment[] segments = new PathSegment[]{
               new MoveSegment(265.5F, 139.0F),
               new CurveSegment(218.0F, 163.5F, 194.9F, 208.7F),
               new CurveSegment(183.1F, 232.9F, 180.2F, 266.1F),
               new CurveSegment(177.4F, 299.3F, 177.4F, 377.7F),
               new HorizontalSegment(822.1F),
               new CurveSegment(177.4F, 900.4F, 180.2F, 933.6F),
               new CurveSegment(183.1F, 966.8F, 194.9F, 990.1F),
               new CurveSegment(218.9F, 1036.3F, 265.5F, 1060.7F),
               new CurveSegment(289.7F, 1072.4F, 322.9F, 1075.2F),
               new CurveSegment(356.0F, 1078.1F, 433.4F, 1078.1F),
               new VerticalSegment(765.4F),
               new CurveSegment(842.8F, 1078.1F, 876.0F, 1075.2F),
               new CurveSegment(909.1F, 1072.4F, 933.3F, 1060.7F),
               new CurveSegment(979.9F, 1036.3F, 1003.9F, 990.1F),
               new CurveSegment(1015.7F, 966.8F, 1018.6F, 933.6F),
               new CurveSegment(1021.4F, 900.4F, 1021.4F, 822.1F),
               new HorizontalSegment(377.7F),
               new CurveSegment(1021.4F, 299.3F, 1018.6F, 266.1F),
               new CurveSegment(1015.7F, 232.9F, 1003.9F, 208.7F),
               new CurveSegment(980.9F, 163.5F, 933.3F, 139.0F),
               new CurveSegment(909.1F, 126.4F, 876.0F, 123.6F),
               new CurveSegment(842.8F, 120.7F, 765.4F, 120.7F),
               new VerticalSegment(433.4F),
               new CurveSegment(356.0F, 120.7F, 322.9F, 123.6F),
               new CurveSegment(289.7F, 126.4F, 265.5F, 139.0F),
               CloseSegment.INSTANCE,
               new MoveSegment(887.3F, 366.4F),
               new CurveSegment(908.5F, 377.6F, 917.7F, 397.8F),
               new CurveSegment(923.3F, 407.9F, 924.7F, 422.8F),
               new CurveSegment(926.0F, 437.8F, 926.0F, 473.0F),
               new HorizontalSegment(868.7F),
               new CurveSegment(926.0F, 904.9F, 924.7F, 919.4F),
               new CurveSegment(923.3F, 933.9F, 917.7F, 943.9F),
               new CurveSegment(908.5F, 964.3F, 887.3F, 975.5F),
               new CurveSegment(877.2F, 980.9F, 862.0F, 981.9F),
               new CurveSegment(846.7F, 982.8F, 812.1F, 982.8F),
               new VerticalSegment(386.7F),
               new CurveSegment(352.9F, 982.8F, 337.3F, 981.9F),
               new CurveSegment(321.6F, 980.9F, 311.5F, 975.5F),
               new CurveSegment(290.3F, 964.3F, 281.1F, 943.9F),
               new CurveSegment(275.5F, 933.9F, 274.1F, 919.4F),
               new CurveSegment(272.8F, 904.9F, 272.8F, 868.7F),
               new HorizontalSegment(473.0F),
               new CurveSegment(272.8F, 437.8F, 274.1F, 422.8F),
               new CurveSegment(275.5F, 407.9F, 281.1F, 397.8F),
               new CurveSegment(290.3F, 377.6F, 311.5F, 366.4F),
               new CurveSegment(321.6F, 361.0F, 337.3F, 360.0F),
               new CurveSegment(352.9F, 359.1F, 386.7F, 359.1F),
               new VerticalSegment(812.1F),
               new CurveSegment(846.7F, 359.1F, 862.0F, 360.0F),
               new CurveSegment(877.2F, 361.0F, 887.3F, 366.4F),
               CloseSegment.INSTANCE,
               new MoveSegment(509.2F, 478.4F),
               new LineSegment(497.7F, 526.9F),
               new CurveSegment(492.1F, 554.5F, 484.6F, 562.0F),
               new CurveSegment(477.0F, 569.6F, 449.5F, 575.2F),
               new LineSegment(400.9F, 585.7F),
               new CurveSegment(372.7F, 591.9F, 355.7F, 597.0F),
               new CurveSegment(338.7F, 602.1F, 335.8F, 607.0F),
               new CurveSegment(329.8F, 617.8F, 335.8F, 628.5F),
               new CurveSegment(338.7F, 634.2F, 352.5F, 638.1F),
               new CurveSegment(366.2F, 642.0F, 400.9F, 649.8F),
               new LineSegment(449.5F, 661.1F),
               new CurveSegment(468.6F, 664.9F, 476.6F, 669.1F),
               new CurveSegment(484.7F, 673.4F, 488.9F, 681.4F),
               new CurveSegment(493.1F, 689.5F, 497.7F, 708.6F),
               new LineSegment(509.2F, 758.1F),
               new CurveSegment(516.7F, 791.3F, 520.7F, 805.8F),
               new CurveSegment(524.8F, 820.3F, 530.5F, 823.3F),
               new CurveSegment(541.3F, 829.0F, 551.0F, 823.3F),
               new CurveSegment(555.9F, 820.4F, 560.1F, 807.1F),
               new CurveSegment(564.4F, 793.6F, 569.4F, 771.4F),
               new LineSegment(572.3F, 758.1F),
               new LineSegment(584.7F, 706.6F),
               new CurveSegment(590.3F, 681.0F, 597.9F, 673.4F),
               new CurveSegment(605.4F, 665.9F, 631.9F, 661.1F),
               new LineSegment(680.6F, 649.8F),
               new CurveSegment(714.8F, 643.1F, 729.3F, 638.7F),
               new CurveSegment(743.8F, 634.2F, 746.8F, 628.5F),
               new CurveSegment(752.5F, 617.8F, 746.8F, 607.0F),
               new CurveSegment(743.8F, 602.1F, 726.3F, 597.0F),
               new CurveSegment(708.8F, 591.9F, 680.6F, 585.7F),
               new LineSegment(628.1F, 574.3F),
               new CurveSegment(605.3F, 569.5F, 597.8F, 561.5F),
               new CurveSegment(590.3F, 553.5F, 583.8F, 526.9F),
               new LineSegment(572.3F, 478.4F),
               new CurveSegment(564.7F, 443.9F, 560.8F, 429.9F),
               new CurveSegment(556.9F, 416.0F, 551.0F, 413.1F),
               new CurveSegment(541.3F, 407.4F, 530.5F, 413.1F),
               new CurveSegment(524.8F, 416.0F, 520.9F, 429.9F),
               new CurveSegment(517.0F, 443.7F, 509.2F, 478.4F),
               CloseSegment.INSTANCE,
               new MoveSegment(727.6F, 720.4F),
               new LineSegment(718.0F, 756.7F),
               new CurveSegment(715.3F, 768.0F, 710.6F, 772.2F),
               new CurveSegment(705.9F, 776.4F, 693.7F, 780.1F),
               new LineSegment(657.5F, 790.6F),
               new CurveSegment(655.6F, 791.6F, 652.6F, 791.6F),
               new CurveSegment(642.6F, 794.5F, 636.0F, 796.9F),
               new CurveSegment(629.5F, 799.4F, 627.6F, 802.4F),
               new CurveSegment(625.7F, 804.3F, 626.1F, 807.3F),
               new CurveSegment(626.5F, 810.3F, 627.6F, 813.4F),
               new CurveSegment(630.3F, 816.2F, 635.7F, 818.3F),
               new CurveSegment(641.1F, 820.3F, 649.9F, 823.2F),
               new LineSegment(657.5F, 825.1F),
               new LineSegment(693.7F, 834.7F),
               new CurveSegment(705.9F, 838.3F, 710.6F, 843.0F),
               new CurveSegment(715.3F, 847.6F, 718.0F, 859.0F),
               new LineSegment(727.6F, 895.2F),
               new CurveSegment(735.1F, 922.1F, 739.3F, 924.1F),
               new CurveSegment(741.4F, 926.0F, 744.9F, 926.0F),
               new CurveSegment(748.4F, 926.0F, 750.3F, 924.1F),
               new CurveSegment(755.4F, 922.1F, 762.0F, 895.2F),
               new LineSegment(773.5F, 856.2F),
               new CurveSegment(776.2F, 845.8F, 780.5F, 841.6F),
               new CurveSegment(784.7F, 837.4F, 796.0F, 834.7F),
               new LineSegment(832.3F, 825.1F),
               new LineSegment(838.0F, 823.2F),
               new CurveSegment(847.6F, 820.3F, 853.8F, 818.3F),
               new CurveSegment(860.1F, 816.2F, 862.0F, 813.4F),
               new CurveSegment(863.2F, 810.3F, 863.6F, 807.3F),
               new CurveSegment(864.0F, 804.3F, 862.0F, 802.4F),
               new CurveSegment(860.1F, 799.2F, 852.0F, 796.4F),
               new CurveSegment(843.9F, 793.5F, 832.3F, 790.6F),
               new LineSegment(796.0F, 780.1F),
               new CurveSegment(783.6F, 776.4F, 779.4F, 772.7F),
               new CurveSegment(775.3F, 769.0F, 772.6F, 756.7F),
               new LineSegment(762.0F, 720.4F),
               new CurveSegment(759.2F, 708.0F, 756.2F, 699.8F),
               new CurveSegment(753.3F, 691.6F, 750.3F, 690.5F),
               new CurveSegment(748.4F, 688.7F, 744.9F, 688.7F),
               new CurveSegment(741.4F, 688.6F, 739.3F, 690.5F),
               new CurveSegment(736.3F, 691.6F, 733.4F, 699.8F),
               new CurveSegment(730.4F, 708.0F, 727.6F, 720.4F),
               CloseSegment.INSTANCE
            };
            // The array is turned into a list by ListFactory.toList before applyPaths, which also
            // gets an AnimSpec built from Anim.easing. The other arguments are identical in all
            // eight icons this class builds.
            VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
            // finish runs before build, as in every other icon block. The cache is written only
            // after both return, so an exception here leaves it null and the next run simply tries
            // again.
            builder.finish();
            icon = builder.build();
            // After this store, later runs of any instance with caseId 4 find a non-null value and
            // skip the builder.
            AlbumCache.icon = icon;
         }

         // Read on each run that is not skipped and passed straight to showSection without being
         // remembered, so a new set placed in item is shown on the next run. A value that is not a
         // Set throws ClassCastException here.
         Set selected = (Set) item.getValue();
         // The argument is the MutableState object itself, not the set it holds, so the adapter
         // below is tied to that state object.
         boolean itemChanged = composer.changed(item);
         Object remembered = composer.rememberedValue();
         // Worked case: on the first run the slot holds MarkerHolder.EMPTY, so an adapter is built
         // whatever changed returns. On a later run with the same item and a filled slot, both
         // tests are false and the stored adapter is reused.
         if (itemChanged || remembered == MarkerHolder.EMPTY) {
            // The int argument differs per branch: the ten branches use 0, 1, 2, 4, 6, 8, 9, 11,
            // 13 and 15 once each. Here it is 8.
            remembered = new LockAppearanceAdapter(item, 8);
            composer.updateRememberedValue(remembered);
         }

         // Cast without a check. It holds as long as this slot is filled only by the store just
         // above, which is the case on every path through this method.
         StateHolder toggle = (StateHolder) remembered;
         // Only a new context instance rebuilds the actions. The capture also holds the extras and
         // intValues through overlayAlpha from the moment it was made. It keeps them until the context
         // changes or the slot is empty, even if those fields are reassigned on this instance.
         boolean contextChanged = composer.changedInstance(context);
         // This read comes after the adapter's store on every run, so the adapter and the actions
         // keep a fixed order of remembered reads. Swapping the two blocks would hand each cast
         // the other object.
         Object rememberedActions = composer.rememberedValue();
         if (contextChanged || rememberedActions == MarkerHolder.EMPTY) {
            // Capture id 3 is used by this section alone; across the ten branches the ids 0 to 9
            // appear once each. All seven remaining fields are copied in, whatever this id goes on
            // to use.
            CaptureLambda capture = new CaptureLambda(3);
            rememberedActions = capture;
            capture.extras = extras;
            capture.context = context;
            capture.intValues = intValues;
            capture.coverSize = coverSize;
            capture.overlayStyle = overlayStyle;
            capture.overlayColor = overlayColor;
            capture.overlayAlpha = overlayAlpha;
            // storeStoreFence keeps the seven field stores above from being reordered after any
            // later store, including the one that publishes the capture through
            // updateRememberedValue. Code that gets the capture from that slot therefore finds its
            // fields already set.
            VarHandle.storeStoreFence();
            // Stored only on the first run or on a new context. Every other run reuses the
            // previous capture and its older field values.
            composer.updateRememberedValue(rememberedActions);
         }

         // Whether new or reused, this object reaches showSection unchanged as the argument after
         // the toggle.
         Disposable actions = (Disposable) rememberedActions;
         // The album content is the only one built from SettingsScreenLambda and the only one
         // given coverSize. It receives context, intValues and coverSize.
         SettingsScreenLambda screen = new SettingsScreenLambda(5);
         // Unlike the toggle and the actions, the screen is created again on every run that passes
         // the skip test, so its three fields always hold this run's local copies. The field names
         // do not follow the order in which values are assigned.
         screen.capturedSecond = context;
         screen.capturedFirst = intValues;
         screen.capturedThird = coverSize;
         // Same fence as for the capture: the three screen fields are stored before the screen is
         // given to composableLambda.
         VarHandle.storeStoreFence();
         // The key -2011015178 is used by no other branch; each section passes its own key next to
         // its content object. The title, the key "cover" and the final 1572918 are passed as they
         // are, and 1572918 is the same in all ten sections.
         SettingsComponents.showSection("专辑封面", "cover", icon, selected, toggle, actions, Helpers.composableLambda(-2011015178, screen, composer), composer, 1572918);
      } else {
         // On a skipped run nothing is read from the locals, no icon is built and no remembered
         // slot is touched; only skipToGroupEnd runs.
         composer.skipToGroupEnd();
      }

      // Returned on both paths, so the caller cannot tell from the result whether the section was
      // drawn.
      return UnitValue.INSTANCE;
   }

   /**
    * Body of case 5. It draws the "card" section with the icon cached in MathUtils.musicIcon,
    * adapter id 9, capture id 5 and SettingsContentLambda id 3 as content.
    */
   private Object buildMusicIcon(Object scope, Object composerArg, Object changedArg) {
      MutableState item = this.item;
      Context context = this.context;
      Map extras = this.extras;
      MutableState intValues = this.intValues;
      MutableState coverSize = this.coverSize;
      MutableState overlayStyle = this.overlayStyle;
      MutableState overlayColor = this.overlayColor;
      MutableState overlayAlpha = this.overlayAlpha;
      Composer2 composer = (Composer2) composerArg;
      int changed = (Integer) changedArg;
      // Worked values for the skip test: changed = 16 gives 16 & 0x11 = 16, so the second argument
      // is false; changed = 17 gives 17, and changed = 0 gives 0, so it is true. changed & 1 is
      // passed as the first argument in each case.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Static cache for this icon. Within this class it is written only at the end of the
         // block below.
         VectorIcon icon = MathUtils.musicIcon;
         if (icon == null) {
            // The value 1192.8 here is repeated as the last float of addGroup two lines down.
            VectorBuilder builder = new VectorBuilder("Music.Regular", 24.0F, 24.0F, 1192.8F, 1192.8F, 0L, 0, false, 224);
            int defaultFlags = IconDefaults.FLAGS;
            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1192.8F, Brushes.SOLID);
            // Three closed subpaths: a long outline first, then two smaller loops that each start
            // at y 325.4 and are traced by eight curve segments before closing.
            PathSegment[] segments = new PathSegment[]{
               new MoveSegment(430.4F, 309.4F),
               new LineSegment(505.4F, 842.4F),
               new CurveSegment(509.4F, 875.4F, 514.4F, 899.4F),
               new CurveSegment(518.4F, 916.4F, 526.4F, 926.4F),
               new CurveSegment(534.4F, 936.4F, 548.4F, 943.4F),
               new CurveSegment(557.4F, 948.4F, 579.4F, 948.9F),
               new CurveSegment(601.4F, 949.4F, 619.4F, 949.4F),
               new VerticalSegment(628.4F),
               new VerticalSegment(896.4F),
               new VerticalSegment(909.4F),
               new CurveSegment(928.4F, 949.4F, 948.9F, 948.9F),
               new CurveSegment(969.4F, 948.4F, 981.4F, 943.4F),
               new CurveSegment(994.4F, 937.4F, 1000.4F, 925.9F),
               new CurveSegment(1006.4F, 914.4F, 1007.4F, 896.4F),
               new CurveSegment(1008.4F, 878.4F, 1005.4F, 834.4F),
               new LineSegment(985.4F, 482.4F),
               new CurveSegment(984.4F, 476.4F, 979.9F, 473.9F),
               new CurveSegment(975.4F, 471.4F, 968.4F, 475.4F),
               new CurveSegment(933.4F, 491.4F, 896.4F, 491.4F),
               new CurveSegment(851.4F, 491.4F, 813.4F, 468.9F),
               new CurveSegment(775.4F, 446.4F, 752.9F, 408.4F),
               new CurveSegment(730.4F, 370.4F, 730.4F, 325.4F),
               new CurveSegment(730.4F, 280.4F, 752.9F, 242.4F),
               new CurveSegment(775.4F, 204.4F, 813.4F, 181.9F),
               new CurveSegment(851.4F, 159.4F, 896.4F, 159.4F),
               new CurveSegment(938.4F, 159.4F, 975.4F, 179.4F),
               new CurveSegment(1012.4F, 199.4F, 1035.9F, 233.9F),
               new CurveSegment(1059.4F, 268.4F, 1061.4F, 310.4F),
               new LineSegment(1090.4F, 830.4F),
               new CurveSegment(1093.4F, 871.4F, 1093.4F, 898.4F),
               new CurveSegment(1091.4F, 934.4F, 1081.4F, 955.4F),
               new CurveSegment(1072.4F, 975.4F, 1056.9F, 991.4F),
               new CurveSegment(1041.4F, 1007.4F, 1020.4F, 1018.4F),
               new CurveSegment(995.4F, 1033.4F, 965.4F, 1033.4F),
               new VerticalSegment(566.4F),
               new CurveSegment(539.4F, 1033.4F, 512.4F, 1021.4F),
               new CurveSegment(473.4F, 1002.4F, 449.4F, 966.4F),
               new CurveSegment(433.4F, 939.4F, 430.4F, 917.4F),
               new LineSegment(367.4F, 474.4F),
               new CurveSegment(366.4F, 468.4F, 362.4F, 466.4F),
               new CurveSegment(358.4F, 464.4F, 352.4F, 467.4F),
               new CurveSegment(309.4F, 491.4F, 265.4F, 491.4F),
               new CurveSegment(220.4F, 491.4F, 182.4F, 468.9F),
               new CurveSegment(144.4F, 446.4F, 121.9F, 408.4F),
               new CurveSegment(99.4F, 370.4F, 99.4F, 325.4F),
               new CurveSegment(99.4F, 280.4F, 121.9F, 242.4F),
               new CurveSegment(144.4F, 204.4F, 182.4F, 181.9F),
               new CurveSegment(220.4F, 159.4F, 265.4F, 159.4F),
               new CurveSegment(307.4F, 159.4F, 342.9F, 179.4F),
               new CurveSegment(378.4F, 199.4F, 401.4F, 233.4F),
               new CurveSegment(424.4F, 267.4F, 430.4F, 309.4F),
               CloseSegment.INSTANCE,
               new MoveSegment(184.4F, 325.4F),
               new CurveSegment(184.4F, 358.4F, 208.4F, 382.4F),
               new CurveSegment(232.4F, 406.4F, 265.4F, 406.4F),
               new CurveSegment(298.4F, 406.4F, 322.4F, 382.4F),
               new CurveSegment(346.4F, 358.4F, 346.4F, 325.4F),
               new CurveSegment(346.4F, 295.4F, 323.9F, 269.9F),
               new CurveSegment(301.4F, 244.4F, 265.4F, 244.4F),
               new CurveSegment(232.4F, 244.4F, 208.4F, 268.4F),
               new CurveSegment(184.4F, 292.4F, 184.4F, 325.4F),
               CloseSegment.INSTANCE,
               new MoveSegment(815.4F, 325.4F),
               new CurveSegment(815.4F, 358.4F, 838.9F, 382.4F),
               new CurveSegment(862.4F, 406.4F, 896.4F, 406.4F),
               new CurveSegment(929.4F, 406.4F, 952.9F, 382.4F),
               new CurveSegment(976.4F, 358.4F, 976.4F, 325.4F),
               new CurveSegment(976.4F, 292.4F, 952.9F, 268.9F),
               new CurveSegment(929.4F, 245.4F, 896.4F, 245.4F),
               new CurveSegment(862.4F, 245.4F, 838.9F, 268.9F),
               new CurveSegment(815.4F, 292.4F, 815.4F, 325.4F),
               CloseSegment.INSTANCE
            };
            // Same applyPaths arguments as every other icon, so only the segment list sets this
            // icon apart.
            VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
            builder.finish();
            // build runs only after finish; an exception in either leaves MathUtils.musicIcon
            // null, and the next run rebuilds from scratch.
            icon = builder.build();
            MathUtils.musicIcon = icon;
         }

         // A fresh read of item on each drawn run, handed to showSection as the selected set.
         Set selected = (Set) item.getValue();
         boolean itemChanged = composer.changed(item);
         Object remembered = composer.rememberedValue();
         // The marker is read into a local once and used for both remember checks. It is the same
         // MarkerHolder.EMPTY that the album helper reads directly twice.
         Marker empty = MarkerHolder.EMPTY;
         if (itemChanged || remembered == empty) {
            // Adapter id 9 is the only odd id next to 1, 11, 13 and 15 among the branches; it
            // wraps the same item as every other branch.
            remembered = new LockAppearanceAdapter(item, 9);
            composer.updateRememberedValue(remembered);
         }

         // The cast holds because this slot is filled only by the adapter stored just above.
         StateHolder toggle = (StateHolder) remembered;
         // A different context object sends this branch into the block below and replaces the
         // stored capture with one carrying the current field values.
         boolean contextChanged = composer.changedInstance(context);
         Object rememberedActions = composer.rememberedValue();
         if (contextChanged || rememberedActions == empty) {
            // Capture id 5, paired with this section only.
            CaptureLambda capture = new CaptureLambda(5);
            rememberedActions = capture;
            capture.extras = extras;
            capture.context = context;
            capture.intValues = intValues;
            capture.coverSize = coverSize;
            capture.overlayStyle = overlayStyle;
            capture.overlayColor = overlayColor;
            capture.overlayAlpha = overlayAlpha;
            // Keeps the capture's field stores before its publication through
            // updateRememberedValue.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedActions);
         }

         Disposable actions = (Disposable) rememberedActions;
         // SettingsContentLambda id 3 is given only context and intValues. Ids 0 to 7 are each used by
         // one section.
         SettingsContentLambda content = new SettingsContentLambda(3);
         // context and intValues are the only two fields set on this content; the intValues state
         // goes into the field named settings.
         content.context = context;
         content.settings = intValues;
         // The fence orders both content stores before composableLambda receives the object.
         VarHandle.storeStoreFence();
         // Section key "card" with content key 626945877, which no other branch uses. The toggle
         // and actions are the remembered objects, while the content object is new on this run.
         SettingsComponents.showSection("播放器", "card", icon, selected, toggle, actions, Helpers.composableLambda(626945877, content, composer), composer, 1572918);
      } else {
         // Nothing is drawn and the remembered slots stay as they were.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Body of case 7. It draws the "notify" section with the icon cached in Equality.notesIcon,
    * adapter id 13, capture id 9 and content id 7.
    */
   private Object buildNotesIcon(Object scope, Object composerArg, Object changedArg) {
      MutableState item = this.item;
      Context context = this.context;
      Map extras = this.extras;
      MutableState intValues = this.intValues;
      MutableState coverSize = this.coverSize;
      MutableState overlayStyle = this.overlayStyle;
      MutableState overlayColor = this.overlayColor;
      MutableState overlayAlpha = this.overlayAlpha;
      Composer2 composer = (Composer2) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Static cache read, set only by the block below within this class; an instance of any
         // case 7 shares it.
         VectorIcon icon = Equality.notesIcon;
         if (icon == null) {
            // The value 1220.4 here matches the last float of addGroup two lines down.
            VectorBuilder builder = new VectorBuilder("Notes.Regular", 24.0F, 24.0F, 1220.4F, 1220.4F, 0L, 0, false, 224);
            int defaultFlags = IconDefaults.FLAGS;
            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1220.4F, Brushes.SOLID);
            // Five closed subpaths. The first two are larger frames and the last three are short
            // runs of horizontal, vertical and curve segments. Each continues from the point where
            // its MoveSegment placed it.
            PathSegment[] segments = new PathSegment[]{
               new MoveSegment(932.7F, 123.7F),
               new CurveSegment(986.7F, 151.7F, 1011.7F, 202.7F),
               new CurveSegment(1026.7F, 231.7F, 1030.2F, 272.7F),
               new CurveSegment(1033.7F, 313.7F, 1033.7F, 409.7F),
               new HorizontalSegment(964.7F),
               new CurveSegment(1033.7F, 1012.7F, 1032.2F, 1033.2F),
               new CurveSegment(1030.7F, 1053.7F, 1023.7F, 1067.7F),
               new CurveSegment(1010.7F, 1093.7F, 983.7F, 1107.7F),
               new CurveSegment(969.7F, 1115.7F, 949.2F, 1117.2F),
               new CurveSegment(928.7F, 1118.7F, 880.7F, 1118.7F),
               new VerticalSegment(493.7F),
               new CurveSegment(398.7F, 1118.7F, 357.7F, 1115.2F),
               new CurveSegment(316.7F, 1111.7F, 286.7F, 1096.7F),
               new CurveSegment(233.7F, 1067.7F, 208.7F, 1017.7F),
               new CurveSegment(193.7F, 988.7F, 190.2F, 947.7F),
               new CurveSegment(186.7F, 906.7F, 186.7F, 810.7F),
               new HorizontalSegment(255.7F),
               new CurveSegment(186.7F, 207.7F, 188.2F, 187.2F),
               new CurveSegment(189.7F, 166.7F, 196.7F, 152.7F),
               new CurveSegment(209.7F, 126.7F, 236.7F, 112.7F),
               new CurveSegment(250.7F, 104.7F, 271.2F, 103.2F),
               new CurveSegment(291.7F, 101.7F, 339.7F, 101.7F),
               new VerticalSegment(725.7F),
               new CurveSegment(821.7F, 101.7F, 862.7F, 105.2F),
               new CurveSegment(903.7F, 108.7F, 932.7F, 123.7F),
               CloseSegment.INSTANCE,
               new MoveSegment(271.7F, 228.7F),
               new HorizontalSegment(855.7F),
               new CurveSegment(271.7F, 910.7F, 273.7F, 934.7F),
               new CurveSegment(275.7F, 958.7F, 283.7F, 974.7F),
               new CurveSegment(299.7F, 1004.7F, 329.7F, 1020.7F),
               new CurveSegment(346.7F, 1028.7F, 370.2F, 1030.7F),
               new CurveSegment(393.7F, 1032.7F, 449.7F, 1032.7F),
               new VerticalSegment(908.7F),
               new CurveSegment(933.7F, 1032.7F, 941.2F, 1024.7F),
               new CurveSegment(948.7F, 1016.7F, 948.7F, 990.7F),
               new HorizontalSegment(363.7F),
               new CurveSegment(948.7F, 309.7F, 946.7F, 285.7F),
               new CurveSegment(944.7F, 261.7F, 935.7F, 245.7F),
               new CurveSegment(921.7F, 216.7F, 889.7F, 199.7F),
               new CurveSegment(873.7F, 191.7F, 850.2F, 189.7F),
               new CurveSegment(826.7F, 187.7F, 770.7F, 187.7F),
               new VerticalSegment(302.7F),
               new CurveSegment(285.7F, 187.7F, 278.7F, 196.7F),
               new CurveSegment(271.7F, 205.7F, 271.7F, 228.7F),
               CloseSegment.INSTANCE,
               new MoveSegment(677.7F, 382.7F),
               new HorizontalSegment(407.7F),
               new CurveSegment(677.7F, 423.7F, 669.2F, 430.2F),
               new CurveSegment(660.7F, 436.7F, 643.7F, 436.7F),
               new VerticalSegment(424.7F),
               new CurveSegment(406.7F, 436.7F, 398.7F, 430.2F),
               new CurveSegment(390.7F, 423.7F, 390.7F, 405.7F),
               new HorizontalSegment(382.7F),
               new CurveSegment(390.7F, 365.7F, 398.7F, 358.7F),
               new CurveSegment(406.7F, 351.7F, 424.7F, 351.7F),
               new VerticalSegment(643.7F),
               new CurveSegment(661.7F, 351.7F, 669.7F, 358.7F),
               new CurveSegment(677.7F, 365.7F, 677.7F, 382.7F),
               CloseSegment.INSTANCE,
               new MoveSegment(829.7F, 814.7F),
               new HorizontalSegment(839.7F),
               new CurveSegment(829.7F, 855.7F, 821.7F, 862.2F),
               new CurveSegment(813.7F, 868.7F, 796.7F, 868.7F),
               new VerticalSegment(422.7F),
               new CurveSegment(406.7F, 868.7F, 398.7F, 861.7F),
               new CurveSegment(390.7F, 854.7F, 390.7F, 839.7F),
               new HorizontalSegment(814.7F),
               new CurveSegment(390.7F, 797.7F, 399.2F, 790.7F),
               new CurveSegment(407.7F, 783.7F, 422.7F, 783.7F),
               new VerticalSegment(796.7F),
               new CurveSegment(813.7F, 783.7F, 821.7F, 790.7F),
               new CurveSegment(829.7F, 797.7F, 829.7F, 814.7F),
               CloseSegment.INSTANCE,
               new MoveSegment(829.7F, 597.7F),
               new HorizontalSegment(622.7F),
               new CurveSegment(829.7F, 638.7F, 821.7F, 645.2F),
               new CurveSegment(813.7F, 651.7F, 796.7F, 651.7F),
               new VerticalSegment(422.7F),
               new CurveSegment(406.7F, 651.7F, 398.7F, 644.7F),
               new CurveSegment(390.7F, 637.7F, 390.7F, 622.7F),
               new HorizontalSegment(597.7F),
               new CurveSegment(390.7F, 580.7F, 399.2F, 573.7F),
               new CurveSegment(407.7F, 566.7F, 422.7F, 566.7F),
               new VerticalSegment(796.7F),
               new CurveSegment(813.7F, 566.7F, 821.7F, 573.7F),
               new CurveSegment(829.7F, 580.7F, 829.7F, 597.7F),
               CloseSegment.INSTANCE
            };
            // The segment list plus the common applyPaths arguments produce this icon; nothing
            // else differs from the other builders.
            VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
            builder.finish();
            icon = builder.build();
            // Cached after build succeeds, so a failed build does not leave a partial icon in the
            // static field.
            Equality.notesIcon = icon;
         }

         // Any value in item that is not a Set throws ClassCastException here before anything is
         // remembered.
         Set selected = (Set) item.getValue();
         boolean itemChanged = composer.changed(item);
         Object remembered = composer.rememberedValue();
         Marker empty = MarkerHolder.EMPTY;
         if (itemChanged || remembered == empty) {
            // Adapter id 13 around item, created only on the first run or when composer.changed
            // reports a different item.
            remembered = new LockAppearanceAdapter(item, 13);
            composer.updateRememberedValue(remembered);
         }

         StateHolder toggle = (StateHolder) remembered;
         boolean contextChanged = composer.changedInstance(context);
         Object rememberedActions = composer.rememberedValue();
         if (contextChanged || rememberedActions == empty) {
            // Capture id 9, the highest capture id used in this class.
            CaptureLambda capture = new CaptureLambda(9);
            rememberedActions = capture;
            capture.extras = extras;
            capture.context = context;
            capture.intValues = intValues;
            capture.coverSize = coverSize;
            capture.overlayStyle = overlayStyle;
            capture.overlayColor = overlayColor;
            capture.overlayAlpha = overlayAlpha;
            // Orders the seven capture stores before the remembered slot is updated.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedActions);
         }

         Disposable actions = (Disposable) rememberedActions;
         // Content id 7 gets context and intValues, the same shape as most sections.
         SettingsContentLambda content = new SettingsContentLambda(7);
         // Only context and intValues are assigned to this content; the overlay states and
         // coverSize stay out of it.
         content.context = context;
         content.settings = intValues;
         VarHandle.storeStoreFence();
         // The content key 1607900691 belongs to this branch alone; the section key is "notify".
         SettingsComponents.showSection("通知页", "notify", icon, selected, toggle, actions, Helpers.composableLambda(1607900691, content, composer), composer, 1572918);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Body of case 8. It draws the "backdrop" section with the icon cached in
    * ListFactory.backdropIcon, adapter id 15, capture id 2 and a BackdropLambda of id 2 as
    * content.
    */
   private Object buildBackgroundIcon(Object scope, Object composerArg, Object changedArg) {
      MutableState item = this.item;
      Context context = this.context;
      Map extras = this.extras;
      MutableState intValues = this.intValues;
      MutableState coverSize = this.coverSize;
      MutableState overlayStyle = this.overlayStyle;
      MutableState overlayColor = this.overlayColor;
      MutableState overlayAlpha = this.overlayAlpha;
      Composer2 composer = (Composer2) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // The static cache sits on ListFactory, the same class whose toList converts the segment
         // array below.
         VectorIcon icon = ListFactory.backdropIcon;
         if (icon == null) {
            // At 1306.8, this is the largest value among the built icons, and addGroup repeats it.
            VectorBuilder builder = new VectorBuilder("Background.Regular", 24.0F, 24.0F, 1306.8F, 1306.8F, 0L, 0, false, 224);
            int defaultFlags = IconDefaults.FLAGS;
            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1306.8F, Brushes.SOLID);
            // Five closed subpaths: two large outlines and then three small loops, each traced by
            // eight curves from a point on its right edge back to the same point.
            PathSegment[] segments = new PathSegment[]{
               new MoveSegment(774.9F, 189.9F),
               new CurveSegment(809.9F, 194.9F, 838.9F, 204.9F),
               new CurveSegment(867.9F, 214.9F, 887.9F, 234.9F),
               new CurveSegment(912.9F, 259.9F, 912.9F, 310.9F),
               new LineSegment(910.9F, 361.9F),
               new CurveSegment(910.9F, 367.9F, 909.9F, 373.9F),
               new CurveSegment(908.9F, 407.9F, 909.4F, 431.9F),
               new CurveSegment(909.9F, 455.9F, 914.9F, 473.9F),
               new CurveSegment(919.9F, 493.9F, 943.4F, 501.4F),
               new CurveSegment(966.9F, 508.9F, 1019.9F, 514.9F),
               new CurveSegment(1073.9F, 520.9F, 1099.9F, 527.4F),
               new CurveSegment(1125.9F, 533.9F, 1148.9F, 549.9F),
               new CurveSegment(1172.9F, 566.9F, 1185.4F, 593.4F),
               new CurveSegment(1197.9F, 619.9F, 1197.9F, 653.9F),
               new CurveSegment(1197.9F, 783.9F, 1123.4F, 890.9F),
               new CurveSegment(1048.9F, 997.9F, 923.9F, 1059.9F),
               new CurveSegment(798.9F, 1121.9F, 652.9F, 1121.9F),
               new CurveSegment(506.9F, 1121.9F, 381.9F, 1059.9F),
               new CurveSegment(256.9F, 997.9F, 182.9F, 890.9F),
               new CurveSegment(108.9F, 783.9F, 108.9F, 653.9F),
               new CurveSegment(108.9F, 523.9F, 182.9F, 416.4F),
               new CurveSegment(256.9F, 308.9F, 382.4F, 246.9F),
               new CurveSegment(507.9F, 184.9F, 652.9F, 184.9F),
               new CurveSegment(687.9F, 184.9F, 717.9F, 185.9F),
               new CurveSegment(747.9F, 186.9F, 774.9F, 189.9F),
               CloseSegment.INSTANCE,
               new MoveSegment(442.9F, 645.9F),
               new CurveSegment(442.9F, 672.9F, 423.4F, 692.4F),
               new CurveSegment(403.9F, 711.9F, 375.9F, 711.9F),
               new CurveSegment(347.9F, 711.9F, 328.9F, 692.4F),
               new CurveSegment(309.9F, 672.9F, 309.9F, 645.9F),
               new CurveSegment(309.9F, 617.9F, 328.9F, 598.4F),
               new CurveSegment(347.9F, 578.9F, 375.9F, 578.9F),
               new CurveSegment(403.9F, 578.9F, 423.4F, 598.4F),
               new CurveSegment(442.9F, 617.9F, 442.9F, 645.9F),
               CloseSegment.INSTANCE,
               new MoveSegment(193.9F, 653.9F),
               new CurveSegment(193.9F, 755.9F, 254.4F, 843.9F),
               new CurveSegment(314.9F, 931.9F, 420.4F, 984.4F),
               new CurveSegment(525.9F, 1036.9F, 652.9F, 1036.9F),
               new CurveSegment(779.9F, 1036.9F, 885.4F, 984.4F),
               new CurveSegment(990.9F, 931.9F, 1051.9F, 843.9F),
               new CurveSegment(1112.9F, 755.9F, 1112.9F, 653.9F),
               new CurveSegment(1112.9F, 638.9F, 1109.4F, 631.9F),
               new CurveSegment(1105.9F, 624.9F, 1099.9F, 619.9F),
               new CurveSegment(1082.9F, 607.9F, 1043.9F, 603.9F),
               new LineSegment(1027.9F, 601.9F),
               new CurveSegment(991.9F, 598.9F, 953.9F, 591.9F),
               new CurveSegment(892.9F, 579.9F, 860.9F, 546.9F),
               new CurveSegment(831.9F, 517.9F, 825.9F, 464.9F),
               new CurveSegment(822.9F, 448.9F, 823.4F, 428.9F),
               new CurveSegment(823.9F, 408.9F, 824.9F, 390.9F),
               new HorizontalSegment(381.9F),
               new LineSegment(827.9F, 312.9F),
               new CurveSegment(828.9F, 300.9F, 827.4F, 296.4F),
               new CurveSegment(825.9F, 291.9F, 820.9F, 289.9F),
               new CurveSegment(805.9F, 279.9F, 763.9F, 274.9F),
               new CurveSegment(729.9F, 270.9F, 652.9F, 270.9F),
               new CurveSegment(525.9F, 270.9F, 420.4F, 323.4F),
               new CurveSegment(314.9F, 375.9F, 254.4F, 463.9F),
               new CurveSegment(193.9F, 551.9F, 193.9F, 653.9F),
               CloseSegment.INSTANCE,
               new MoveSegment(575.9F, 833.9F),
               new CurveSegment(575.9F, 860.9F, 556.4F, 880.4F),
               new CurveSegment(536.9F, 899.9F, 508.9F, 899.9F),
               new CurveSegment(480.9F, 899.9F, 461.9F, 880.4F),
               new CurveSegment(442.9F, 860.9F, 442.9F, 833.9F),
               new CurveSegment(442.9F, 805.9F, 461.9F, 786.4F),
               new CurveSegment(480.9F, 766.9F, 508.9F, 766.9F),
               new CurveSegment(536.9F, 766.9F, 556.4F, 786.4F),
               new CurveSegment(575.9F, 805.9F, 575.9F, 833.9F),
               CloseSegment.INSTANCE,
               new MoveSegment(821.9F, 856.9F),
               new CurveSegment(821.9F, 883.9F, 802.9F, 903.4F),
               new CurveSegment(783.9F, 922.9F, 755.9F, 922.9F),
               new CurveSegment(727.9F, 922.9F, 708.4F, 903.4F),
               new CurveSegment(688.9F, 883.9F, 688.9F, 856.9F),
               new CurveSegment(688.9F, 828.9F, 708.4F, 809.4F),
               new CurveSegment(727.9F, 789.9F, 755.9F, 789.9F),
               new CurveSegment(783.9F, 789.9F, 802.9F, 809.4F),
               new CurveSegment(821.9F, 828.9F, 821.9F, 856.9F),
               CloseSegment.INSTANCE
            };
            // Identical applyPaths arguments to the other seven builders.
            VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
            builder.finish();
            icon = builder.build();
            // From here on every run for case 8 skips straight to reading item.
            ListFactory.backdropIcon = icon;
         }

         // Read before the remember steps, so a wrong value type fails here first.
         Set selected = (Set) item.getValue();
         boolean itemChanged = composer.changed(item);
         Object remembered = composer.rememberedValue();
         Marker empty = MarkerHolder.EMPTY;
         if (itemChanged || remembered == empty) {
            // Adapter id 15, the highest adapter id used across the branches.
            remembered = new LockAppearanceAdapter(item, 15);
            composer.updateRememberedValue(remembered);
         }

         StateHolder toggle = (StateHolder) remembered;
         boolean contextChanged = composer.changedInstance(context);
         Object rememberedActions = composer.rememberedValue();
         if (contextChanged || rememberedActions == empty) {
            // Capture id 2; the content below happens to use id 2 too, but they are separate
            // classes.
            CaptureLambda capture = new CaptureLambda(2);
            rememberedActions = capture;
            capture.extras = extras;
            capture.context = context;
            capture.intValues = intValues;
            capture.coverSize = coverSize;
            capture.overlayStyle = overlayStyle;
            capture.overlayColor = overlayColor;
            capture.overlayAlpha = overlayAlpha;
            // Publishes the capture only after its seven fields are stored.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedActions);
         }

         Disposable actions = (Disposable) rememberedActions;
         // The backdrop content is the only one given overlayStyle, overlayColor and overlayAlpha, and it
         // does not receive intValues.
         BackdropLambda backdrop = new BackdropLambda(2);
         // Four stores before the fence: context and the three overlay states, all from this run's
         // locals.
         backdrop.context = context;
         backdrop.overlayStyle = overlayStyle;
         backdrop.overlayColor = overlayColor;
         backdrop.overlayAlpha = overlayAlpha;
         VarHandle.storeStoreFence();
         // Section key "backdrop" with content key -49105550, which is distinct from every other
         // branch.
         SettingsComponents.showSection("背景", "backdrop", icon, selected, toggle, actions, Helpers.composableLambda(-49105550, backdrop, composer), composer, 1572918);
      } else {
         composer.skipToGroupEnd();
      }

      // Same result on the drawn and the skipped path.
      return UnitValue.INSTANCE;
   }

   /**
    * Entry point called by the composition. The switch on caseId runs exactly one section body:
    * cases 4, 5, 7 and 8 forward the same three arguments to the helpers, and the rest run inline.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // caseId, the unit result and the EMPTY marker are read once before the switch and shared by
      // the inline branches; the helpers read their own.
      int caseId = this.caseId;
      UnitValue unit = UnitValue.INSTANCE;
      Marker empty = MarkerHolder.EMPTY;
      // Section keys by case: 0 global, 1 date, 2 sign, 3 clock, 4 cover, 5 card, 6 entry, 7
      // notify, 8 backdrop, and anything else debug. For example, caseId 9 or -1 falls to default
      // and shows the debug section.
      switch (caseId) {
         // Global section: adapter id 0, capture id 4, content id 2, with its icon from
         // DefaultIcons.
         case 0: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Called on every drawn run rather than cached in a static field here; case 0 and
               // the default branch are the only callers in this class.
               VectorIcon icon = DefaultIcons.icon();
               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 0, the lowest; it is rebuilt under the same rule as every other
                  // branch.
                  remembered = new LockAppearanceAdapter(item, 0);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 4 for the global section.
                  CaptureLambda capture = new CaptureLambda(4);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  // Orders the capture's stores before it is published.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               Disposable actions = (Disposable) rememberedActions;
               // Content id 2 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(2);
               // Only context and intValues are assigned, like most SettingsContentLambda
               // branches.
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "global" with content key -558323728.
               SettingsComponents.showSection("全局", "global", icon, selected, toggle, actions, Helpers.composableLambda(-558323728, content, composer), composer, 1572918);
            } else {
               // Skipped run: no icon call and no remembered slot touched.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Date section: the icon is cached in Equality.dateIcon, with adapter id 2, capture id 8
         // and content id 6.
         case 1: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Static cache for the date icon. Equality also holds the notes icon used by case
               // 7, in a separate field.
               VectorIcon icon = Equality.dateIcon;
               if (icon == null) {
                  // 1197.6 is the same value the world clock icon in case 3 uses, but the two
                  // icons are built and cached independently.
                  VectorBuilder builder = new VectorBuilder("Months.Regular", 24.0F, 24.0F, 1197.6F, 1197.6F, 0L, 0, false, 224);
                  int defaultFlags = IconDefaults.FLAGS;
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1197.6F, Brushes.SOLID);
                  // Four closed subpaths: two short bars first, then a large outer frame and an
                  // inner frame.
                  PathSegment[] segments = new PathSegment[]{
                     new MoveSegment(850.3F, 651.4F),
                     new HorizontalSegment(676.4F),
                     new CurveSegment(850.3F, 695.5F, 842.9F, 703.8F),
                     new CurveSegment(835.4F, 712.0F, 818.2F, 712.0F),
                     new VerticalSegment(380.4F),
                     new CurveSegment(363.4F, 712.0F, 355.9F, 703.6F),
                     new CurveSegment(348.4F, 695.3F, 348.4F, 676.4F),
                     new HorizontalSegment(651.4F),
                     new CurveSegment(348.4F, 632.5F, 355.9F, 624.6F),
                     new CurveSegment(363.4F, 616.7F, 380.4F, 616.7F),
                     new VerticalSegment(818.2F),
                     new CurveSegment(835.4F, 616.7F, 842.9F, 624.6F),
                     new CurveSegment(850.3F, 632.5F, 850.3F, 651.4F),
                     CloseSegment.INSTANCE,
                     new MoveSegment(656.9F, 449.1F),
                     new HorizontalSegment(474.2F),
                     new CurveSegment(656.9F, 493.0F, 649.5F, 501.4F),
                     new CurveSegment(642.0F, 509.8F, 624.8F, 509.8F),
                     new VerticalSegment(380.4F),
                     new CurveSegment(363.4F, 509.8F, 355.9F, 501.4F),
                     new CurveSegment(348.4F, 493.0F, 348.4F, 474.2F),
                     new HorizontalSegment(449.1F),
                     new CurveSegment(348.4F, 430.3F, 355.9F, 422.3F),
                     new CurveSegment(363.4F, 414.4F, 380.4F, 414.4F),
                     new VerticalSegment(624.8F),
                     new CurveSegment(642.0F, 414.4F, 649.5F, 422.3F),
                     new CurveSegment(656.9F, 430.3F, 656.9F, 449.1F),
                     CloseSegment.INSTANCE,
                     new MoveSegment(978.3F, 182.9F),
                     new CurveSegment(1025.4F, 207.8F, 1046.5F, 251.4F),
                     new CurveSegment(1058.8F, 275.1F, 1061.6F, 307.9F),
                     new CurveSegment(1064.4F, 340.8F, 1064.4F, 415.9F),
                     new HorizontalSegment(781.7F),
                     new CurveSegment(1064.4F, 856.9F, 1061.6F, 889.3F),
                     new CurveSegment(1058.8F, 921.8F, 1046.5F, 945.5F),
                     new CurveSegment(1035.9F, 967.3F, 1018.0F, 985.3F),
                     new CurveSegment(1000.1F, 1003.3F, 978.3F, 1014.7F),
                     new CurveSegment(954.6F, 1026.1F, 922.1F, 1028.8F),
                     new CurveSegment(889.6F, 1031.6F, 814.5F, 1031.6F),
                     new VerticalSegment(383.1F),
                     new CurveSegment(308.0F, 1031.6F, 275.5F, 1028.8F),
                     new CurveSegment(243.0F, 1026.1F, 219.3F, 1014.7F),
                     new CurveSegment(197.5F, 1003.3F, 179.6F, 985.3F),
                     new CurveSegment(161.8F, 967.3F, 151.1F, 945.5F),
                     new CurveSegment(138.8F, 921.8F, 136.0F, 889.3F),
                     new CurveSegment(133.2F, 856.9F, 133.2F, 781.7F),
                     new HorizontalSegment(415.9F),
                     new CurveSegment(133.2F, 340.8F, 136.0F, 307.9F),
                     new CurveSegment(138.8F, 275.1F, 151.1F, 251.4F),
                     new CurveSegment(172.2F, 207.8F, 219.3F, 182.9F),
                     new CurveSegment(243.0F, 171.5F, 275.5F, 168.8F),
                     new CurveSegment(308.0F, 166.0F, 383.1F, 166.0F),
                     new VerticalSegment(814.5F),
                     new CurveSegment(889.6F, 166.0F, 922.1F, 168.8F),
                     new CurveSegment(954.6F, 171.5F, 978.3F, 182.9F),
                     CloseSegment.INSTANCE,
                     new MoveSegment(265.6F, 268.3F),
                     new CurveSegment(246.4F, 277.8F, 236.5F, 297.5F),
                     new CurveSegment(231.4F, 307.2F, 230.0F, 321.7F),
                     new CurveSegment(228.6F, 336.2F, 228.6F, 369.8F),
                     new HorizontalSegment(705.8F),
                     new CurveSegment(228.6F, 740.1F, 230.0F, 754.3F),
                     new CurveSegment(231.4F, 768.4F, 236.5F, 778.1F),
                     new CurveSegment(246.2F, 797.3F, 265.6F, 807.1F),
                     new CurveSegment(275.1F, 812.4F, 289.3F, 813.6F),
                     new CurveSegment(303.6F, 814.9F, 337.9F, 814.9F),
                     new VerticalSegment(859.7F),
                     new CurveSegment(894.7F, 814.9F, 908.6F, 813.6F),
                     new CurveSegment(922.5F, 812.4F, 932.0F, 807.1F),
                     new CurveSegment(951.4F, 797.3F, 961.2F, 778.1F),
                     new CurveSegment(966.2F, 768.4F, 967.6F, 754.2F),
                     new CurveSegment(969.0F, 739.9F, 969.0F, 705.8F),
                     new HorizontalSegment(369.5F),
                     new CurveSegment(969.0F, 335.9F, 967.6F, 321.6F),
                     new CurveSegment(966.2F, 307.2F, 961.2F, 297.5F),
                     new CurveSegment(951.2F, 277.8F, 932.0F, 268.3F),
                     new CurveSegment(922.5F, 263.3F, 907.5F, 262.0F),
                     new CurveSegment(892.5F, 260.7F, 859.7F, 260.7F),
                     new VerticalSegment(337.9F),
                     new CurveSegment(305.8F, 260.7F, 290.4F, 262.0F),
                     new CurveSegment(275.1F, 263.3F, 265.6F, 268.3F),
                     CloseSegment.INSTANCE
                  };
                  // Same applyPaths arguments as every other builder here.
                  VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
                  builder.finish();
                  icon = builder.build();
                  // Cached only after build returns.
                  Equality.dateIcon = icon;
               }

               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 2 around item for the date section.
                  remembered = new LockAppearanceAdapter(item, 2);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 8, used by this branch only.
                  CaptureLambda capture = new CaptureLambda(8);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               // Reused or new, this object goes to showSection unchanged.
               Disposable actions = (Disposable) rememberedActions;
               // Content id 6 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(6);
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "date" with content key -1334963751.
               SettingsComponents.showSection("日期", "date", icon, selected, toggle, actions, Helpers.composableLambda(-1334963751, content, composer), composer, 1572918);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Sign section: the icon is cached in SectionIcons.editIcon, with adapter id 4, capture
         // id 1 and content id 1.
         case 2: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon icon = SectionIcons.editIcon;
               if (icon == null) {
                  // At 1156.8, this is the smallest value among the icons built here; addGroup
                  // repeats it.
                  VectorBuilder builder = new VectorBuilder("Edit.Regular", 24.0F, 24.0F, 1156.8F, 1156.8F, 0L, 0, false, 224);
                  int defaultFlags = IconDefaults.FLAGS;
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1156.8F, Brushes.SOLID);
                  // Two closed subpaths: a large frame, then a slanted shape built from straight
                  // and curved segments.
                  PathSegment[] segments = new PathSegment[]{
                     new MoveSegment(878.7F, 150.2F),
                     new CurveSegment(930.7F, 176.3F, 956.8F, 228.3F),
                     new CurveSegment(970.2F, 254.6F, 973.5F, 291.5F),
                     new CurveSegment(976.7F, 328.5F, 976.7F, 414.2F),
                     new HorizontalSegment(713.7F),
                     new CurveSegment(976.7F, 728.2F, 968.8F, 735.2F),
                     new CurveSegment(960.8F, 742.2F, 950.5F, 741.8F),
                     new CurveSegment(940.2F, 741.3F, 933.7F, 734.7F),
                     new LineSegment(908.8F, 708.9F),
                     new CurveSegment(898.1F, 698.3F, 894.2F, 685.5F),
                     new CurveSegment(890.2F, 672.8F, 890.2F, 654.7F),
                     new HorizontalSegment(374.6F),
                     new CurveSegment(890.2F, 325.0F, 888.5F, 304.7F),
                     new CurveSegment(886.8F, 284.3F, 879.7F, 270.0F),
                     new CurveSegment(866.1F, 241.6F, 837.9F, 227.3F),
                     new CurveSegment(822.7F, 220.2F, 802.5F, 218.5F),
                     new CurveSegment(782.3F, 216.7F, 733.4F, 216.7F),
                     new VerticalSegment(377.4F),
                     new CurveSegment(328.5F, 216.7F, 307.8F, 218.5F),
                     new CurveSegment(287.1F, 220.2F, 272.9F, 227.3F),
                     new CurveSegment(246.0F, 240.9F, 230.1F, 270.0F),
                     new CurveSegment(223.0F, 284.3F, 221.3F, 304.7F),
                     new CurveSegment(219.6F, 325.0F, 219.6F, 374.6F),
                     new HorizontalSegment(745.3F),
                     new CurveSegment(219.6F, 794.8F, 221.3F, 815.2F),
                     new CurveSegment(223.0F, 835.6F, 230.1F, 850.8F),
                     new CurveSegment(246.0F, 879.9F, 272.9F, 892.5F),
                     new CurveSegment(287.1F, 899.7F, 307.8F, 901.4F),
                     new CurveSegment(328.5F, 903.1F, 377.4F, 903.1F),
                     new VerticalSegment(667.5F),
                     new CurveSegment(704.3F, 903.1F, 720.5F, 918.0F),
                     new LineSegment(748.2F, 943.8F),
                     new CurveSegment(758.7F, 954.3F, 758.5F, 964.9F),
                     new CurveSegment(758.4F, 975.5F, 750.0F, 982.5F),
                     new CurveSegment(741.6F, 989.5F, 730.2F, 989.5F),
                     new VerticalSegment(418.0F),
                     new CurveSegment(332.0F, 989.5F, 294.7F, 986.3F),
                     new CurveSegment(257.4F, 983.1F, 231.1F, 969.6F),
                     new CurveSegment(180.3F, 943.6F, 153.0F, 891.6F),
                     new CurveSegment(139.9F, 865.3F, 137.0F, 828.5F),
                     new CurveSegment(134.1F, 791.7F, 134.1F, 705.6F),
                     new HorizontalSegment(414.2F),
                     new CurveSegment(134.1F, 328.5F, 137.0F, 291.5F),
                     new CurveSegment(139.9F, 254.6F, 153.0F, 228.3F),
                     new CurveSegment(180.3F, 176.3F, 231.1F, 150.2F),
                     new CurveSegment(257.4F, 136.8F, 294.7F, 133.5F),
                     new CurveSegment(332.0F, 130.3F, 418.0F, 130.3F),
                     new VerticalSegment(692.8F),
                     new CurveSegment(778.8F, 130.3F, 815.6F, 133.5F),
                     new CurveSegment(852.4F, 136.8F, 878.7F, 150.2F),
                     CloseSegment.INSTANCE,
                     new MoveSegment(578.2F, 496.5F),
                     new LineSegment(1009.8F, 929.0F),
                     new CurveSegment(1022.5F, 942.1F, 1021.3F, 961.9F),
                     new CurveSegment(1020.0F, 981.7F, 1009.8F, 992.2F),
                     new LineSegment(988.6F, 1013.4F),
                     new CurveSegment(977.2F, 1024.6F, 957.0F, 1025.5F),
                     new CurveSegment(936.8F, 1026.4F, 921.7F, 1011.6F),
                     new LineSegment(492.9F, 581.9F),
                     new CurveSegment(461.3F, 550.9F, 438.0F, 511.0F),
                     new LineSegment(388.2F, 417.6F),
                     new CurveSegment(384.7F, 410.6F, 387.9F, 403.1F),
                     new CurveSegment(391.2F, 395.8F, 398.6F, 392.5F),
                     new CurveSegment(406.0F, 389.2F, 413.0F, 392.7F),
                     new LineSegment(506.4F, 442.5F),
                     new CurveSegment(545.3F, 464.5F, 578.2F, 496.5F),
                     CloseSegment.INSTANCE
                  };
                  VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
                  builder.finish();
                  icon = builder.build();
                  // SectionIcons also holds messagesIcon for case 6; the two fields are cached
                  // independently.
                  SectionIcons.editIcon = icon;
               }

               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 4, the same int as the content id of the default branch, but a
                  // different class.
                  remembered = new LockAppearanceAdapter(item, 4);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 1 for the sign section.
                  CaptureLambda capture = new CaptureLambda(1);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  // Stores the capture's fields before publication.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               Disposable actions = (Disposable) rememberedActions;
               // Content id 1 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(1);
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "sign" with content key 1302997304.
               SettingsComponents.showSection("签名", "sign", icon, selected, toggle, actions, Helpers.composableLambda(1302997304, content, composer), composer, 1572918);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Clock section: the icon is cached in ClockIcons.worldClockIcon, with adapter id 6,
         // capture id 7 and content id 5.
         case 3: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon icon = ClockIcons.worldClockIcon;
               if (icon == null) {
                  // 1197.6 is matched by the last float of addGroup.
                  VectorBuilder builder = new VectorBuilder("WorldClock.Regular", 24.0F, 24.0F, 1197.6F, 1197.6F, 0L, 0, false, 224);
                  int defaultFlags = IconDefaults.FLAGS;
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1197.6F, Brushes.SOLID);
                  // Two closed subpaths. The first is a loop of twelve curves that starts and ends
                  // at (1097.8, 598.8), and the second mixes straight and curve segments inside
                  // it.
                  PathSegment[] segments = new PathSegment[]{
                     new MoveSegment(1097.8F, 598.8F),
                     new CurveSegment(1097.8F, 733.8F, 1030.8F, 848.8F),
                     new CurveSegment(963.8F, 963.8F, 849.3F, 1030.8F),
                     new CurveSegment(734.8F, 1097.8F, 598.8F, 1097.8F),
                     new CurveSegment(462.8F, 1097.8F, 348.3F, 1030.8F),
                     new CurveSegment(233.8F, 963.8F, 166.8F, 848.8F),
                     new CurveSegment(99.8F, 733.8F, 99.8F, 598.8F),
                     new CurveSegment(99.8F, 462.8F, 166.8F, 348.3F),
                     new CurveSegment(233.8F, 233.8F, 348.3F, 166.8F),
                     new CurveSegment(462.8F, 99.8F, 598.8F, 99.8F),
                     new CurveSegment(734.8F, 99.8F, 849.3F, 166.8F),
                     new CurveSegment(963.8F, 233.8F, 1030.8F, 348.3F),
                     new CurveSegment(1097.8F, 462.8F, 1097.8F, 598.8F),
                     CloseSegment.INSTANCE,
                     new MoveSegment(565.8F, 599.8F),
                     new HorizontalSegment(930.8F),
                     new CurveSegment(565.8F, 942.8F, 571.3F, 947.8F),
                     new CurveSegment(576.8F, 952.8F, 589.8F, 952.8F),
                     new VerticalSegment(607.8F),
                     new CurveSegment(620.8F, 952.8F, 626.3F, 947.8F),
                     new CurveSegment(631.8F, 942.8F, 631.8F, 930.8F),
                     new HorizontalSegment(632.8F),
                     new VerticalSegment(859.8F),
                     new CurveSegment(870.8F, 632.8F, 876.3F, 626.8F),
                     new CurveSegment(881.8F, 620.8F, 881.8F, 611.8F),
                     new HorizontalSegment(586.8F),
                     new CurveSegment(881.8F, 577.8F, 876.3F, 571.8F),
                     new CurveSegment(870.8F, 565.8F, 859.8F, 565.8F),
                     new VerticalSegment(588.8F),
                     new CurveSegment(574.8F, 565.8F, 570.3F, 573.8F),
                     new CurveSegment(565.8F, 581.8F, 565.8F, 599.8F),
                     CloseSegment.INSTANCE
                  };
                  VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
                  builder.finish();
                  icon = builder.build();
                  // After this store, later clock runs go straight to reading item.
                  ClockIcons.worldClockIcon = icon;
               }

               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 6 for the clock section.
                  remembered = new LockAppearanceAdapter(item, 6);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 7 for the clock section.
                  CaptureLambda capture = new CaptureLambda(7);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               Disposable actions = (Disposable) rememberedActions;
               // Content id 5 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(5);
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "clock" with content key -354008937.
               SettingsComponents.showSection("时间", "clock", icon, selected, toggle, actions, Helpers.composableLambda(-354008937, content, composer), composer, 1572918);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // The helpers cast the arguments themselves, so the same rules on composerArg and
         // changedArg apply there unchanged.
         case 4:
            return buildAlbumIcon(scope, composerArg, changedArg);
         case 5:
            return buildMusicIcon(scope, composerArg, changedArg);
         // Entry section: the icon is cached in SectionIcons.messagesIcon, with adapter id 11,
         // capture id 0 and content id 0.
         case 6: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon icon = SectionIcons.messagesIcon;
               if (icon == null) {
                  // 1263.6 is repeated in addGroup.
                  VectorBuilder builder = new VectorBuilder("Messages.Regular", 24.0F, 24.0F, 1263.6F, 1263.6F, 0L, 0, false, 224);
                  int defaultFlags = IconDefaults.FLAGS;
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1263.6F, Brushes.SOLID);
                  // A single closed subpath, the only one-subpath icon in this class.
                  PathSegment[] segments = new PathSegment[]{
                     new MoveSegment(258.3F, 380.8F),
                     new CurveSegment(188.3F, 438.8F, 146.8F, 517.8F),
                     new CurveSegment(105.3F, 596.8F, 105.3F, 686.8F),
                     new CurveSegment(105.3F, 814.8F, 180.8F, 913.8F),
                     new CurveSegment(256.3F, 1012.8F, 377.8F, 1066.8F),
                     new CurveSegment(499.3F, 1120.8F, 632.3F, 1120.8F),
                     new CurveSegment(773.3F, 1120.8F, 894.3F, 1064.3F),
                     new CurveSegment(1015.3F, 1007.8F, 1086.8F, 908.3F),
                     new CurveSegment(1158.3F, 808.8F, 1158.3F, 686.8F),
                     new CurveSegment(1158.3F, 559.8F, 1100.8F, 473.8F),
                     new CurveSegment(1043.3F, 387.8F, 949.3F, 329.8F),
                     new CurveSegment(893.3F, 295.8F, 847.3F, 278.3F),
                     new CurveSegment(801.3F, 260.8F, 723.3F, 237.8F),
                     new LineSegment(698.3F, 230.8F),
                     new CurveSegment(649.3F, 215.8F, 506.3F, 174.8F),
                     new LineSegment(398.3F, 143.8F),
                     new CurveSegment(393.3F, 142.8F, 389.3F, 146.8F),
                     new CurveSegment(385.3F, 150.8F, 387.3F, 155.8F),
                     new LineSegment(421.3F, 269.8F),
                     new CurveSegment(423.3F, 277.8F, 420.3F, 284.3F),
                     new CurveSegment(417.3F, 290.8F, 409.3F, 293.8F),
                     new CurveSegment(322.3F, 326.8F, 258.3F, 380.8F),
                     CloseSegment.INSTANCE
                  };
                  VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, new AnimSpec(Anim.easing), 1.0F, null, 0.0F, 0.0F, 0, 16356);
                  builder.finish();
                  icon = builder.build();
                  // Cached once; later entry runs skip the builder.
                  SectionIcons.messagesIcon = icon;
               }

               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 11 around item.
                  remembered = new LockAppearanceAdapter(item, 11);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 0, the lowest capture id.
                  CaptureLambda capture = new CaptureLambda(0);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               Disposable actions = (Disposable) rememberedActions;
               // Content id 0 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(0);
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "entry" with content key -1030060364.
               SettingsComponents.showSection("通知入口", "entry", icon, selected, toggle, actions, Helpers.composableLambda(-1030060364, content, composer), composer, 1572918);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cases 7 and 8 forward the untouched arguments to their helpers, whose result is
         // returned as it is.
         case 7:
            return buildNotesIcon(scope, composerArg, changedArg);
         case 8:
            return buildBackgroundIcon(scope, composerArg, changedArg);
         // Debug section: it shares DefaultIcons with case 0 and pairs adapter id 1, capture id 6
         // and content id 4. Every caseId outside 0 to 8 lands here.
         default: {
            MutableState item = this.item;
            Context context = this.context;
            Map extras = this.extras;
            MutableState intValues = this.intValues;
            MutableState coverSize = this.coverSize;
            MutableState overlayStyle = this.overlayStyle;
            MutableState overlayColor = this.overlayColor;
            MutableState overlayAlpha = this.overlayAlpha;
            Composer2 composer = (Composer2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Fetched on each drawn run, the same call case 0 makes.
               VectorIcon icon = DefaultIcons.icon();
               Set selected = (Set) item.getValue();
               boolean itemChanged = composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (itemChanged || remembered == empty) {
                  // Adapter id 1 for the debug section.
                  remembered = new LockAppearanceAdapter(item, 1);
                  composer.updateRememberedValue(remembered);
               }

               StateHolder toggle = (StateHolder) remembered;
               boolean contextChanged = composer.changedInstance(context);
               Object rememberedActions = composer.rememberedValue();
               if (contextChanged || rememberedActions == empty) {
                  // Capture id 6 for the debug section.
                  CaptureLambda capture = new CaptureLambda(6);
                  rememberedActions = capture;
                  capture.extras = extras;
                  capture.context = context;
                  capture.intValues = intValues;
                  capture.coverSize = coverSize;
                  capture.overlayStyle = overlayStyle;
                  capture.overlayColor = overlayColor;
                  capture.overlayAlpha = overlayAlpha;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedActions);
               }

               Disposable actions = (Disposable) rememberedActions;
               // Content id 4 is given context and intValues.
               SettingsContentLambda content = new SettingsContentLambda(4);
               content.context = context;
               content.settings = intValues;
               VarHandle.storeStoreFence();
               // Section key "debug" with content key -1706111791.
               SettingsComponents.showSection("调试", "debug", icon, selected, toggle, actions, Helpers.composableLambda(-1706111791, content, composer), composer, 1572918);
            } else {
               composer.skipToGroupEnd();
            }

            // Same unit value as every other branch.
            return unit;
         }
      }
   }
}
