package unnamed;

/**
 * Kind 12: the theme's body: picks the colour scheme from the Monet state (light, dark or the
 * system's; from the seed when Monet is on, else the dynamic scheme), paints the host's window with
 * the scheme's background and runs the content with it.
 * Kind 13 is the theme screen's restart block.
 */
public final class ScreenLambda implements ContentFunction {
    public final int kind;
    public Object subject;
    public Content content;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        MonetState state = (MonetState) subject;
        Style style = (Style) state.style.getValue();
        boolean dark = style == Style.Dark || style == Style.MonetDark
                || (style == Style.System || style == Style.MonetSystem) && SystemThemes.isSystemInDarkTheme(composer);
        Anim seed = (Anim) state.seedColor.getValue();
        ColorScheme scheme = seed != null ? ColorScheme.tonal((int) (seed.color >>> 32), dark)
                : ColorScheme.tonal(((ColorScheme) state.dynamicScheme.getValue()).primary(), dark);
        Object host = composer.consume(HostLocals.CURRENT_HOST);
        if (host instanceof ComponentHost) ((ComponentHost) host).getWindow().getDecorView().setBackgroundColor(Colors.argb(scheme.slot(13)));
        Helpers.provide(Themes.LocalColorScheme.bind(scheme), Helpers.composableLambda(-1035322150, content, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
