/*
 * Packs several one-argument callbacks into one class: kind picks the behaviour and receiver is
 * the object it acts on. The MutableState constructor yields kinds 0 to 15, each of which takes a
 * String and either toggles a section or reads a value. The TextInputNode constructor fixes kind
 * 16, which maps a MatrixValues argument to screen space. The name and signature passed to
 * FunctionBase follow the same split by kind, so the reported function matches what invoke does.
 */
package unnamed;

public final class LockAppearanceAdapter extends FunctionBase implements ClickAction {
   /**
    * A MutableState for kinds 0 to 15 and a TextInputNode for kind 16; invoke casts it according
    * to kind.
    */
   public final Object receiver;
   public final int kind;

   @Override
   public final Object invoke(Object argument) {
      // Returned by every branch that does not return on its own, including the toggles and the
      // matrix case.
      Unit result = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            String section0 = (String)argument;
            // getClass acts as a null check: a null argument throws NullPointerException before
            // the state is touched.
            section0.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section0);
            break;
         case 1:
            String section1 = (String)argument;
            section1.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section1);
            break;
         case 2:
            String section2 = (String)argument;
            section2.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section2);
            break;
         case 3:
            String key3 = (String)argument;
            key3.getClass();
            // Kinds 3, 5, 7, 10, 12 and 14 return the result of value instead of Unit.
            return SettingsComponents.readIntPref((MutableState)this.receiver, key3);
         case 4:
            String section4 = (String)argument;
            section4.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section4);
            break;
         case 5:
            String key5 = (String)argument;
            key5.getClass();
            return SettingsComponents.readIntPref((MutableState)this.receiver, key5);
         case 6:
            String section6 = (String)argument;
            section6.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section6);
            break;
         case 7:
            String key7 = (String)argument;
            key7.getClass();
            return SettingsComponents.readIntPref((MutableState)this.receiver, key7);
         case 8:
            String section8 = (String)argument;
            section8.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section8);
            break;
         case 9:
            String section9 = (String)argument;
            section9.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section9);
            break;
         case 10:
            String key10 = (String)argument;
            key10.getClass();
            return SettingsComponents.readIntPref((MutableState)this.receiver, key10);
         case 11:
            String section11 = (String)argument;
            section11.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section11);
            break;
         case 12:
            String key12 = (String)argument;
            key12.getClass();
            return SettingsComponents.readIntPref((MutableState)this.receiver, key12);
         case 13:
            String section13 = (String)argument;
            section13.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section13);
            break;
         case 14:
            String key14 = (String)argument;
            key14.getClass();
            return SettingsComponents.readIntPref((MutableState)this.receiver, key14);
         case 15:
            String section15 = (String)argument;
            section15.getClass();
            SettingsComponents.toggleItem((MutableState)this.receiver, section15);
            break;
         // Reached by kind 16, and also by any kind above 15 passed to the first constructor; this
         // branch expects a TextInputNode receiver and a MatrixValues argument.
         default:
            float[] matrix = ((MatrixValues)argument).values;
            LayoutHandle layout = (LayoutHandle)((TextInputNode)this.receiver).coordinates.getValue();
            if (layout != null) {
               // A detached layout is treated like a missing one. The matrix array goes to
               // localToScreen only while coordinates hold an attached layout; otherwise nothing
               // is done to it.
               if (!layout.isAttached()) {
                  layout = null;
               }

               if (layout != null) {
                  layout.localToScreen(matrix);
               }
            }
      }

      return result;
   }

   public LockAppearanceAdapter(MutableState state, int kind) {
      // Kinds 3, 5, 7, 10, 12 and 14 register as value and all others as toggleSection, matching
      // the branches in invoke.
      super(1, ListUtils.class, kind != 3 && kind != 5 && kind != 7 && kind != 10 && kind != 12 && kind != 14 ? "toggleSection" : "value", kind != 3 && kind != 5 && kind != 7 && kind != 10 && kind != 12 && kind != 14 ? "LockAppearancePage$toggleSection(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V" : "LockAppearancePage$value(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)I", 0);
      this.kind = kind;
      this.receiver = state;
   }

   public LockAppearanceAdapter(TextInputNode node) {
      super(1, ListUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.kind = 16;
      this.receiver = node;
   }
}
