/*
 * Builds the settings screen and tears it down. onCreate reads the theme settings from the
 * application's preferences and creates one MainPager with a fresh LifecycleScope. It wraps
 * ThemeSettingsScreen around that pager in a Composition and shows the composition's root view.
 * onDestroy disposes of the composition. On each composition the pager reuses a remembered
 * TabsHost and draws a full-size column: a weighted box showing the current page, then a row with
 * the navigation bar built from TABS, the TabsHost and the scope.
 */
package io.github.hyperisland;

import android.os.Bundle;

import io.github.dalvilor.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BoxLayouts;
import unnamed.CloseSegment;
import unnamed.ColumnPolicies;
import unnamed.ComponentHost;
import unnamed.Composer2;
import unnamed.Composition;
import unnamed.Content;
import unnamed.ContentFunction;
import unnamed.LayoutKeys;
import unnamed.Lambdas;
import unnamed.LifecycleScope;
import unnamed.LineSegment;
import unnamed.ListFactory;
import unnamed.MarkerHolder;
import unnamed.MoveSegment;
import unnamed.NodeUpdaters;
import unnamed.Palette;
import unnamed.PathSegment;
import unnamed.PrefsHelper;
import unnamed.RowLayouts;
import unnamed.SettingsComponents;
import unnamed.SettingsScreenLambda;
import unnamed.SizeModifiers;
import unnamed.TabItem;
import unnamed.TabsHost;
import unnamed.ThemeColorsKt;
import unnamed.ThemeSettings;
import unnamed.UiConstants;
import unnamed.Unit;
import unnamed.Updater;
import unnamed.VectorBuilder;
import unnamed.VectorIcon;
import unnamed.WeightModifier;

/**
 * The settings app's screen: the theme around the main pager, whose navigation bar turns between
 * the home, apps and settings pages.
 */
public final class MainActivity extends ComponentHost {
    /**
     * The tabs are in page order, so index 0, 1 and 2 match the page numbers that MainPager
     * switches on.
     */
    static final List<TabItem> TABS = Arrays.asList(
            new TabItem(icon("Home", 4, 11, 12, 3, 20, 11, 18, 11, 18, 20, 6, 20, 6, 11), R.string.tab_home),
            new TabItem(icon("Apps", 4, 4, 20, 4, 20, 20, 4, 20), R.string.tab_apps),
            new TabItem(icon("Settings", 12, 2, 21, 7, 21, 17, 12, 22, 3, 17, 3, 7), R.string.tab_settings));
    private Composition composition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the application class to be XposedPrefsSyncApp, or it throws
        // ClassCastException; getFlutterPreferences opens that file on first use and then returns
        // the same instance.
        ThemeSettings settings = new ThemeSettings(((XposedPrefsSyncApp) getApplication()).getFlutterPreferences());
        // The pager and its scope are made per onCreate, so a recreated activity gets new ones.
        Content pager = new MainPager(new LifecycleScope());
        // The composition is kept in a field so onDestroy can dispose of the same instance.
        composition = new Composition(this, (ContentFunction) (scope, composer, changed) -> {
            ThemeColorsKt.ThemeSettingsScreen(settings, pager, (Composer2) composer, 0);
            return Unit.INSTANCE;
        });
        setContentView(composition.root);
    }

    @Override
    protected void onDestroy() {
        composition.dispose();
        super.onDestroy();
    }

    /** A placeholder tab icon: one filled polygon in a 24-unit box. */
    private static VectorIcon icon(String name, float... points) {
        // A Home icon has 14 floats, so it gets 7 points and 8 segments: one move, 6 lines and a
        // close. Apps has 8 floats, so it gets a move to (4,4), lines to (20,4), (20,20) and
        // (4,20), then a close. An odd count drops its last float, and at least two floats are
        // needed.
        PathSegment[] segments = new PathSegment[points.length / 2 + 1];
        segments[0] = new MoveSegment(points[0], points[1]);
        for (int i = 1; i < points.length / 2; i++) segments[i] = new LineSegment(points[2 * i], points[2 * i + 1]);
        segments[segments.length - 1] = CloseSegment.INSTANCE;
        VectorBuilder builder = new VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0);
        VectorBuilder.applyPaths(builder, ListFactory.toList(segments), 0, null, 1f, null, 0f, 0f, 0, 0);
        return builder.build();
    }

    /** The pager: the current page over the navigation bar (SettingsScreenLambda kind 1). */
    static final class MainPager implements Content {
        private final LifecycleScope lifecycleScope;

        MainPager(LifecycleScope lifecycleScope) {
            this.lifecycleScope = lifecycleScope;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer2 composer = (Composer2) composerArg;
            // On the first composition the slot holds the EMPTY marker, so a TabsHost is created
            // and stored; later compositions get the same TabsHost back, keeping its pager state.
            Object remembered = composer.rememberedValue();
            if (remembered == MarkerHolder.EMPTY) {
                remembered = new TabsHost();
                composer.updateRememberedValue(remembered);
            }
            TabsHost tabs = (TabsHost) remembered;
            composer.startReusableNode();
            composer.createNode();
            Updater.set(LayoutKeys.setMeasurePolicy, composer, ColumnPolicies.columnMeasurePolicy(ListFactory.top, UiConstants.start, composer, 0));
            Updater.set(LayoutKeys.setModifier, composer, Palette.fullSize);
            // The page number is read once here and captured by value in pageContent below.
            int page = tabs.pagerState.currentPage.getIntValue();
            ContentFunction pageContent = (scope, c, flags) -> {
                Composer2 pageComposer = (Composer2) c;
                // The group is keyed by the page number, so each page's content sits in its own
                // group. Page 0 shows the preview panel, page 1 the app list, and any other value
                // falls to the overlay settings.
                pageComposer.startReplaceGroup(page);
                if (page == 0) SettingsComponents.showPreviewPanel(PrefsHelper.readEnabled(pageComposer.context), pageComposer, 0);
                else if (page == 1) SettingsComponents.showAppList(0, pageComposer);
                else SettingsComponents.showOverlaySettings(0, pageComposer);
                pageComposer.end(false);
                return Unit.INSTANCE;
            };
            composer.startReusableNode();
            composer.createNode();
            Updater.set(LayoutKeys.setMeasurePolicy, composer, BoxLayouts.measurePolicy(LayoutKeys.defaultAlignment, false));
            // The weight of 1 makes the page box take the column's height left over after the
            // navigation row.
            Updater.set(LayoutKeys.setModifier, composer, SizeModifiers.fillMaxWidth(new WeightModifier(1f, true), 1f, 0));
            Lambdas.rememberComposableLambda(-1406380154, pageContent, composer).invoke(null, composer, 0);
            // This closes the page box; the next node is a sibling row in the same column.
            composer.end(true);
            composer.startReusableNode();
            composer.createNode();
            Updater.set(LayoutKeys.setMeasurePolicy, composer, RowLayouts.measurePolicy(ListFactory.start, NodeUpdaters.centerVertically, composer, 0));
            Updater.set(LayoutKeys.setModifier, composer, SizeModifiers.FILL_MAX_WIDTH);
            // The navigation lambda gets the tab list, the shared TabsHost and the activity's
            // scope through its captured fields.
            SettingsScreenLambda navigation = new SettingsScreenLambda(1);
            navigation.capturedFirst = TABS;
            navigation.capturedSecond = tabs;
            navigation.capturedThird = lifecycleScope;
            Lambdas.rememberComposableLambda(-1126735287, navigation, composer).invoke(null, composer, 0);
            composer.end(true);
            // This closes the outer column opened at the top of invoke.
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
