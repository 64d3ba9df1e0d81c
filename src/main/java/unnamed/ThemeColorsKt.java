/*
 * Composable screen that loads the theme mode, the Monet toggle and the color seed from settings
 * into remembered states, decides whether the theme is dark, and builds a MonetState holding a
 * Style, dynamic and static color schemes, and a seed color. That state is provided through
 * LocalThemeColors around the content lambda. A remembered ThemeStateSync runs as a side effect
 * keyed on settings, and a ThemeSideEffect is rebuilt and relaunched when the dark flag or the
 * host changes. The remembered slots are read positionally, so reordering them shifts every later
 * slot. When the restart group ends with a scope, a ScreenLambda capturing settings and content
 * becomes its update.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ThemeColorsKt {
    public static final ProvidableLocal LocalThemeColors = new ProvidableLocal(new ValueFactory(21));

    public static final void ThemeSettingsScreen(ThemeSettings settings, Content content, Composer2 composer, int changed) {
      composer.startRestartGroup(1448388418);
      // Adds 4 when the settings instance changed and 2 otherwise; for example, with changed 0 and
      // new settings, dirty is 4.
      int dirty = changed | (composer.changedInstance(settings) ? 4 : 2);
      // The body is skipped only when bits 0, 1 and 4 read exactly 0b10010 and the composer allows
      // it. For example, changed 0x10 with unchanged settings gives dirty 0x12, and 0x12 & 0x13 is
      // 18, so the body may skip.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (remembered == empty) {
            // These three states are seeded from settings only while their slots are empty, so
            // later composition passes do not reread settings here.
            remembered = States.mutableStateOf(settings.getThemeMode());
            composer.updateRememberedValue(remembered);
         }

         MutableState themeMode = (MutableState)remembered;
         Object rememberedMonet = composer.rememberedValue();
         if (rememberedMonet == empty) {
            rememberedMonet = States.mutableStateOf(settings.getBoolean("pref_monet_color_enabled"));
            composer.updateRememberedValue(rememberedMonet);
         }

         MutableState monetEnabled = (MutableState)rememberedMonet;
         Object rememberedSeed = composer.rememberedValue();
         if (rememberedSeed == empty) {
            rememberedSeed = States.mutableStateOf(settings.getColorSeed());
            composer.updateRememberedValue(rememberedSeed);
         }

         MutableState colorSeed = (MutableState)rememberedSeed;
         // Starts from the system setting; an explicit "light" or "dark" mode overrides it, and
         // any other mode keeps the system value.
         boolean darkTheme = SystemThemes.isSystemInDarkTheme(composer);
         String mode = (String)themeMode.getValue();
         if (UiHelpers.same(mode, "light")) {
            darkTheme = false;
         } else if (UiHelpers.same(mode, "dark")) {
            darkTheme = true;
         }

         // Set to 1 when the settings bits in dirty equal 4 or the composer sees a new settings
         // instance, which rebuilds the sync object around the new settings.
         int settingsChanged = (dirty & 0xe) != 4 && !composer.changedInstance(settings) ? 0 : 1;
         Object sync = composer.rememberedValue();
         if (settingsChanged != 0 || sync == empty) {
            ThemeStateSync stateSync = new ThemeStateSync(0);
            sync = stateSync;
            stateSync.settings = settings;
            stateSync.modeState = themeMode;
            stateSync.monetState = monetEnabled;
            stateSync.seedState = colorSeed;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(sync);
         }

         UiHelpers.sideEffect(settings, (SuspendFunction2)sync, composer);
         String currentMode = (String)themeMode.getValue();
         boolean monet = (Boolean)monetEnabled.getValue();
         Number seed = (Number)colorSeed.getValue();
         AnimatedValue modeValue = themeMode;
         long seedValue = seed.longValue();
         // The | operator evaluates and records all three keys; with || a true first key would
         // skip recording the others and shift later slots. The MonetState is rebuilt whenever the
         // mode, the Monet flag or the seed changes.
         boolean stateChanged = composer.changed(currentMode) | composer.changedBoolean(monet) | composer.changedLong(seedValue);
         Object rememberedState = composer.rememberedValue();
         if (stateChanged || rememberedState == empty) {
            String modeName = (String)modeValue.getValue();
            // "light" and "dark" map to their own styles and any other mode maps to a System
            // style, each taking its Monet variant when Monet is enabled.
            Style style = UiHelpers.same(modeName, "light") ? ((Boolean)monetEnabled.getValue()).booleanValue() ? Style.MonetLight : Style.Light
                    : UiHelpers.same(modeName, "dark") ? ((Boolean)monetEnabled.getValue()).booleanValue() ? Style.MonetDark : Style.Dark
                    : ((Boolean)monetEnabled.getValue()).booleanValue() ? Style.MonetSystem : Style.System;
            // The seed is used only when Monet is on; its long value is narrowed to int first, so
            // only its low 32 bits reach the color.
            Anim seedColor = ((Boolean)monetEnabled.getValue()).booleanValue()
                    ? Anim.of(UiHelpers.colorFromInt((int)((Number)colorSeed.getValue()).longValue())) : null;
            ColorScheme dynamicScheme = DynamicPalette.scheme();
            long base = Anim.BASE;
            long defaultColor = Anim.DEFAULT;
            // The static scheme is built from fixed color constants plus the base color, the
            // default color, and the default color at alpha 0.6.
            ColorScheme staticScheme = new ColorScheme(
                    UiHelpers.colorOf(4280777463L),
                    base,
                    UiHelpers.colorOf(4278219741L),
                    UiHelpers.colorOf(4288268273L),
                    UiHelpers.colorOf(4293993762L),
                    base,
                    UiHelpers.colorOf(4281206275L),
                    UiHelpers.colorOf(4294957782L),
                    UiHelpers.colorOf(4280630884L),
                    UiHelpers.colorOf(4284971411L),
                    UiHelpers.colorOf(4280630884L),
                    UiHelpers.colorOf(4284971155L),
                    UiHelpers.colorOf(4282669180L),
                    UiHelpers.colorOf(4281569252L),
                    base,
                    UiHelpers.colorOf(4283453520L),
                    base,
                    UiHelpers.colorOf(4282598211L),
                    UiHelpers.colorOf(4292467161L),
                    UiHelpers.colorOf(4282335039L),
                    UiHelpers.colorOf(4286151033L),
                    UiHelpers.colorOf(4282400832L),
                    UiHelpers.colorOf(4285559152L),
                    UiHelpers.colorOf(4282598211L),
                    UiHelpers.colorOf(4286348412L),
                    UiHelpers.colorOf(4283387727L),
                    UiHelpers.colorOf(4287993237L),
                    UiHelpers.colorOf(4281023316L),
                    UiHelpers.colorOf(4282878207L),
                    UiHelpers.colorOf(4283453520L),
                    UiHelpers.colorOf(4280558628L),
                    UiHelpers.colorOf(3875536895L),
                    UiHelpers.colorOf(4286086806L),
                    defaultColor,
                    UiHelpers.colorOf(4294111986L),
                    UiHelpers.colorOf(4280558628L),
                    UiHelpers.colorOf(3439329279L),
                    UiHelpers.colorOf(2164260863L),
                    UiHelpers.colorFromInt(1728053247),
                    UiHelpers.colorOf(4284900966L),
                    UiHelpers.colorOf(4280558628L),
                    UiHelpers.colorOf(3875536895L),
                    UiHelpers.colorOf(4285756275L),
                    UiHelpers.colorOf(4280558628L),
                    UiHelpers.colorOf(4284900966L),
                    UiHelpers.colorOf(4281150765L),
                    UiHelpers.colorOf(4293519849L),
                    UiHelpers.colorOf(4282400832L),
                    UiHelpers.colorOf(4281940281L),
                    Anim.alpha(defaultColor, 0.6F),
                    UiHelpers.colorFromInt(1299876518),
                    UiHelpers.colorOf(4284328703L),
                    UiHelpers.colorFromInt(654311423));
            SpecVersion specVersion = SpecVersion.Spec2021;
            VariantType variant = VariantType.TonalSpot;
            MonetState monetState = new MonetState();
            rememberedState = monetState;
            monetState.style = States.mutableStateOf(style);
            monetState.dynamicScheme = States.mutableStateOf(dynamicScheme);
            monetState.staticScheme = States.mutableStateOf(staticScheme);
            monetState.seedColor = States.mutableStateOf(seedColor);
            monetState.specVersion = States.mutableStateOf(specVersion);
            monetState.variant = States.mutableStateOf(variant);
            // The override starts empty and can be filled later through this state.
            monetState.overrideState = States.mutableStateOf(null);
            // The fence makes all the state fields visible before the MonetState is stored in the
            // composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedState);
         }

         MonetState state = (MonetState)rememberedState;
         Object current = composer.consume(HostLocals.CURRENT_HOST);
         ComponentHost host;
         // Any current value that is not a ComponentHost leaves host null, and that null is passed
         // on to the side effect.
         if (current instanceof ComponentHost) {
            host = (ComponentHost)current;
         } else {
            host = null;
         }

         // Both keys are always evaluated, so a change to either one rebuilds and relaunches the
         // effect with the current dark flag and host.
         boolean effectChanged = composer.changedBoolean(darkTheme) | composer.changedInstance(host);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            ThemeSideEffect sideEffect = new ThemeSideEffect(2);
            effect = sideEffect;
            sideEffect.darkTheme = darkTheme;
            sideEffect.host = host;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effect);
         }

         UiHelpers.launchEffect((Disposable)effect, composer);
         LocalBinding binding = ThemeColorsKt.LocalThemeColors.bind(state);
         ScreenLambda body = new ScreenLambda(12);
         body.subject = state;
         body.content = content;
         VarHandle.storeStoreFence();
         // The content runs inside the provider, wrapped in a composable lambda that captures the
         // MonetState and the content.
         Helpers.provide(binding, Helpers.composableLambda(-268665854, body, composer), composer, 56);
      } else {
         // On skip the previously composed output is kept and none of the states or effects above
         // are touched.
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      // A restart lambda is stored only when endRestartGroup returns a scope.
      if (scope != null) {
         ScreenLambda restart = new ScreenLambda(13);
         restart.subject = settings;
         restart.content = content;
         VarHandle.storeStoreFence();
         scope.updateScope = restart;
      }

   }
}
