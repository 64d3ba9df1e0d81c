/*
 * The lock-screen scene: while the keyguard is locked and a selected player has a media session,
 * a full-screen scene (backdrop, date, signature, clock, player card, notification entry, and a
 * notifications page) lies over the keyguard root. Its listeners, runnables and receivers call it
 * through the static members below; README lists the controls and numbered actions.
 */
package io.github.dalvilor;

import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;

import unnamed.DiagLog;
import unnamed.MarqueeHost;
import unnamed.MediaSnapshot;
import unnamed.PrefsHelper;

public final class LockScreenOverlay {
    /** Keys that shape the scene's elements: a change rebuilds the scene. */
    static final String[] ELEMENT_KEYS = {
            "date_enabled", "date_color", "date_text_size_sp", "date_weight", "date_spacing_dp",
            "signature_enabled", "sign_color", "sign_text_size_sp", "sign_weight", "sign_spacing_dp",
            "clock_color", "clock_roundness", "clock_text_size_dp", "clock_weight", "clock_stroke_dp", "clock_spacing_dp",
            "button_feedback", "smooth_progress", "player_card_pop", "player_vector_icons", "card_bg", "card_scale_percent",
            "card_width_dp", "card_height_dp", "card_radius_dp", "card_spacing_dp", "lyric_row", "lyric_filter",
            "hide_card_art", "native_player", "marquee_speed", "marquee_pause",
            "cover_pop", "cover_scale_percent", "cover_width_dp", "cover_height_dp", "cover_spacing_dp", PrefsHelper.KEY_COVER_SIZE,
            "entry_bg", "hide_entry", "notify_card_tint", "notify_card_bg", "song_fade", "stay_awake",
            "hide_shortcuts", "hide_charging", "hide_native_media"};
    /** Keys of the backdrop alone: a change is applied to the live scene. */
    static final String[] BACKDROP_KEYS = {"overlay_style", "overlay_color", "overlay_alpha"};
    /** Keyguard views (SystemUI id names) that a key hides while the scene is up. */
    static final String[][] KEYGUARD_VIEWS = {
            {"hide_shortcuts", "start_button"}, {"hide_shortcuts", "end_button"},
            {"hide_charging", "keyguard_indication_area"}, {"hide_native_media", "keyguard_media_container"}};

    /** The controls by OverlayClickListener action, as accessibility labels. */
    static final String[] CONTROL_NAMES = {"previous", "play_pause", "next", "cover", "notifications", "player", "mini_play_pause", "progress"};

    static volatile LockScreenOverlay instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new OverlayThreadFactory());
    private final OverlayNotifyTask configNotifyTask = new OverlayNotifyTask(0);
    private final OverlayNotifyTask glyphTask = new OverlayNotifyTask(1);
    private final OverlayNotifyTask progressTask = new OverlayNotifyTask(2);
    private final OverlayActionTask deferredTask = action(this, 0);
    private final OverlayActionTask screenOffTask = action(this, 1);
    private final MarqueeHost marquee = new MarqueeHost(handler);
    private final ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 0);
    private final OverlayStateListener stateListener = new OverlayStateListener();
    private final MediaController.Callback mediaCallback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            publish();
        }

        @Override
        public void onMetadataChanged(android.media.MediaMetadata metadata) {
            publish();
        }

        @Override
        public void onSessionDestroyed() {
            mediaController = null;
            stateListener.onStateChanged(null);
        }

        private void publish() {
            MediaController c = mediaController;
            if (c != null) stateListener.onStateChanged(MediaSnapshot.of(c));
        }
    };

    private Map<String, Integer> config = new HashMap<>();
    private String signatureText;
    private Set<String> selectedPackages;
    private String elementSignature, backdropSignature, appliedElementSignature, appliedBackdropSignature;
    private boolean verbose, leftShadeGuard, enabled;

    private View attachedView;
    private FrameLayout scene;
    private View playerPage, notificationsPage, card, backdropTint, pressedView;
    private ImageView cover, backdropArt;
    private TextView title, artist, miniTitle, miniPlay;
    private View playButton;
    private ProgressBar progress;
    private TextView timeText;
    private boolean notificationsShown, coverPopPending, marqueePending;
    private float seekFraction;

    private volatile MediaController mediaController;
    private volatile MediaSnapshot snapshot;
    private String playState, shownPlayState;
    private boolean suspended, screenOff, keyguardLocked;
    private long screenOffTime, suspendTime;
    private int consumedGestures, keyguardCalls;
    private Object keyguardStateController, keyguardCallback;
    private boolean gestureHooked;

    /** Made once, when the keyguard root first attaches: registers receiver, observer and media listener. */
    public LockScreenOverlay(Context context) {
        this.context = context;
        instance = this;
        configNotifyTask.overlay = this;
        glyphTask.overlay = this;
        progressTask.overlay = this;
        stateListener.overlay = this;
        OverlayAnimationListener update = new OverlayAnimationListener();
        update.overlay = this;
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(update);
        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        keyguardLocked = km != null && km.isKeyguardLocked();
        reloadConfig(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(new OverlayScreenReceiver(this), filter, Context.RECEIVER_EXPORTED);
        context.getContentResolver().registerContentObserver(PrefsHelper.contentUri, true, new OverlayContentObserver(this, handler));
        MediaSessionManager msm = context.getSystemService(MediaSessionManager.class);
        msm.addOnActiveSessionsChangedListener(this::onSessionsChanged, null, handler);
        onSessionsChanged(msm.getActiveSessions(null));
        Log.i("DalviLor", "Overlay created: enabled=" + enabled + " locked=" + keyguardLocked);
    }

    private static OverlayActionTask action(LockScreenOverlay o, int kind) {
        OverlayActionTask task = new OverlayActionTask(kind);
        task.target = o;
        return task;
    }

    private int pref(String key) {
        Integer value = config.get(key);
        return value != null ? value : PrefsHelper.defaultInt(key);
    }

    private int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    // ---- media ----

    /** Follows the first active session of a selected player (any player while none is stored). */
    private void onSessionsChanged(List<MediaController> controllers) {
        MediaController chosen = null;
        for (MediaController c : controllers != null ? controllers : List.<MediaController>of()) {
            if (selectedPackages.isEmpty() || selectedPackages.contains(c.getPackageName())) {
                chosen = c;
                break;
            }
        }
        MediaController old = mediaController;
        if (old != null && (chosen == null || !old.getSessionToken().equals(chosen.getSessionToken()))) {
            old.unregisterCallback(mediaCallback);
        }
        if (chosen != null && chosen != old) chosen.registerCallback(mediaCallback, handler);
        mediaController = chosen;
        if (verbose) Log.i("DalviLor", "Sessions: " + (controllers != null ? controllers.size() : 0) + " following " + (chosen != null ? chosen.getPackageName() : "none"));
        stateListener.onStateChanged(chosen != null ? MediaSnapshot.of(chosen) : null);
    }

    static void handleState(LockScreenOverlay o, MediaSnapshot state) {
        if (state == null) {
            o.snapshot = null;
            if (o.scene != null) teardownScene(o, "media-gone");
            return;
        }
        if (o.scene == null) {
            o.snapshot = state;
            if (!o.suspended && o.enabled && o.keyguardLocked) showScene(o, state);
            return;
        }
        OverlayBindTask bind = new OverlayBindTask(0);
        bind.owner = o;
        bind.snapshot = state;
        o.handler.post(bind);
    }

    // ---- scene ----

    static void showScene(LockScreenOverlay o, MediaSnapshot state) {
        if (!(o.attachedView instanceof ViewGroup host)) {
            Log.w("DalviLor", "No keyguard root to show the scene on");
            return;
        }
        if (o.scene != null) {
            bindSnapshot(o, state);
            return;
        }
        buildScene(o);
        host.addView(o.scene, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        OverlayPreDrawListener preDraw = new OverlayPreDrawListener();
        preDraw.overlay = o;
        o.scene.getViewTreeObserver().addOnPreDrawListener(preDraw);
        o.appliedElementSignature = o.elementSignature;
        applyBackdrop(o);
        hideKeyguardViews(o, true);
        o.shownPlayState = null;
        o.snapshot = null;
        bindSnapshot(o, state);
        Log.i("DalviLor", "Scene shown: " + state.title + " - " + state.artist + " (" + state.packageName + ")");
        DiagLog.log("scene shown " + state.packageName);
    }

    static void teardownScene(LockScreenOverlay o, String reason) {
        o.handler.removeCallbacks(o.progressTask);
        o.handler.removeCallbacks(o.glyphTask);
        o.marquee.stop();
        o.progressAnimator.cancel();
        if (o.scene != null) {
            if (o.scene.getParent() instanceof ViewGroup parent) parent.removeView(o.scene);
            hideKeyguardViews(o, false);
            Log.i("DalviLor", "Scene torn down (" + reason + ")");
            DiagLog.log("scene torn down " + reason);
        }
        o.scene = null;
        o.playerPage = o.notificationsPage = o.card = o.backdropTint = o.playButton = null;
        o.cover = o.backdropArt = null;
        o.title = o.artist = o.miniTitle = o.miniPlay = o.timeText = null;
        o.progress = null;
        o.marquee.textView = null;
        o.marquee.container = null;
        o.snapshot = null;
        o.suspended = false;
        o.suspendTime = 0;
        o.notificationsShown = false;
        o.appliedElementSignature = o.appliedBackdropSignature = null;
    }

    private static TextView text(LockScreenOverlay o, float sizeSp, int color, int weight) {
        TextView v = new TextView(o.context);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        v.setTextColor(color);
        v.setTypeface(Typeface.create(Typeface.DEFAULT, Math.max(1, Math.min(weight, 1000)), false));
        v.setGravity(Gravity.CENTER);
        return v;
    }

    private static GradientDrawable rounded(int color, float radiusPx) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radiusPx);
        return d;
    }

    private static int color(int value, int auto) {
        return value != 0 ? value : auto;
    }

    private static LinearLayout.LayoutParams wrap(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        return lp;
    }

    private static View control(LockScreenOverlay o, View v, int action) {
        v.setContentDescription(CONTROL_NAMES[action]);
        OverlayClickListener click = new OverlayClickListener(action);
        click.overlay = o;
        v.setOnClickListener(click);
        OverlayTouchListener touch = new OverlayTouchListener();
        touch.overlay = o;
        v.setOnTouchListener(touch);
        return v;
    }

    /** The scene in its plain form, shaped by every element key. */
    private static void buildScene(LockScreenOverlay o) {
        Context c = o.context;
        FrameLayout scene = new FrameLayout(c);
        scene.setKeepScreenOn(o.pref("stay_awake") != 0);
        FrameLayout backdrop = new FrameLayout(c);
        o.backdropArt = new ImageView(c);
        o.backdropArt.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backdrop.addView(o.backdropArt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.backdropTint = new View(c);
        backdrop.addView(o.backdropTint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scene.addView(backdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout page = new LinearLayout(c);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(0, o.dp(48), 0, o.dp(24));
        TextClock date = new TextClock(c);
        date.setFormat12Hour("EEE, MMM d");
        date.setFormat24Hour("EEE, MMM d");
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, o.pref("date_text_size_sp"));
        date.setTextColor(color(o.pref("date_color"), Color.WHITE));
        date.setTypeface(Typeface.create(Typeface.DEFAULT, o.pref("date_weight"), false));
        date.setVisibility(o.pref("date_enabled") != 0 ? View.VISIBLE : View.GONE);
        page.addView(date, wrap(o.dp(o.pref("date_spacing_dp"))));
        TextView sign = text(o, o.pref("sign_text_size_sp"), color(o.pref("sign_color"), 0xCCFFFFFF), o.pref("sign_weight"));
        sign.setText(o.signatureText != null ? o.signatureText : "");
        sign.setVisibility(o.pref("signature_enabled") != 0 && !TextUtils.isEmpty(o.signatureText) ? View.VISIBLE : View.GONE);
        page.addView(sign, wrap(o.dp(o.pref("sign_spacing_dp"))));
        TextClock clock = new TextClock(c);
        clock.setFormat12Hour("h:mm");
        clock.setFormat24Hour("H:mm");
        clock.setTextSize(TypedValue.COMPLEX_UNIT_PX, o.dp(o.pref("clock_text_size_dp")));
        clock.setTextColor(color(o.pref("clock_color"), Color.WHITE));
        clock.setTypeface(Typeface.create(Typeface.DEFAULT, o.pref("clock_weight"), false));
        if (o.pref("clock_stroke_dp") > 0) {
            clock.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            clock.getPaint().setStrokeWidth(o.dp(o.pref("clock_stroke_dp")));
        }
        clock.getPaint().setStrokeJoin(o.pref("clock_roundness") != 0 ? Paint.Join.ROUND : Paint.Join.MITER);
        page.addView(clock, wrap(o.dp(o.pref("clock_spacing_dp"))));

        // The player card: cover, then title (marquee), artist, controls and progress.
        LinearLayout cardView = new LinearLayout(c);
        cardView.setOrientation(LinearLayout.HORIZONTAL);
        cardView.setGravity(Gravity.CENTER_VERTICAL);
        cardView.setPadding(o.dp(12), o.dp(12), o.dp(12), o.dp(12));
        cardView.setBackground(rounded(color(o.pref("card_bg"), 0x66000000), o.dp(o.pref("card_radius_dp"))));
        float cardScale = o.pref("card_scale_percent") / 100f;
        cardView.setScaleX(cardScale);
        cardView.setScaleY(cardScale);
        cardView.setVisibility(o.pref("native_player") != 0 ? View.GONE : View.VISIBLE);
        float coverScale = o.pref("cover_scale_percent") / 100f;
        int coverW = Math.round(o.dp(o.pref("cover_width_dp") > 0 ? o.pref("cover_width_dp") : 64) * coverScale);
        int coverH = Math.round(o.dp(o.pref("cover_height_dp") > 0 ? o.pref("cover_height_dp") : 64) * coverScale);
        o.cover = new ImageView(c);
        o.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        o.cover.setBackgroundColor(0xFF555555);
        final float coverRadius = o.dp(o.pref(PrefsHelper.KEY_COVER_SIZE));
        o.cover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), coverRadius);
            }
        });
        o.cover.setClipToOutline(true);
        o.cover.setVisibility(o.pref("hide_card_art") != 0 ? View.GONE : View.VISIBLE);
        control(o, o.cover, 3);
        LinearLayout.LayoutParams coverLp = new LinearLayout.LayoutParams(coverW, coverH);
        coverLp.rightMargin = o.dp(o.pref("cover_spacing_dp") > 0 ? o.pref("cover_spacing_dp") : 12);
        cardView.addView(o.cover, coverLp);
        o.coverPopPending = o.pref("cover_pop") != 0;
        OverlayViewPreDrawListener coverDraw = new OverlayViewPreDrawListener();
        coverDraw.overlay = o;
        coverDraw.view = o.cover;
        o.cover.getViewTreeObserver().addOnPreDrawListener(coverDraw);

        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(o.pref("hide_card_art") != 0 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        // A HorizontalScrollView lets the title measure its full width; the marquee moves it, not the user.
        FrameLayout titleBox = new HorizontalScrollView(c);
        titleBox.setHorizontalScrollBarEnabled(false);
        titleBox.setOnTouchListener((v, e) -> true);
        o.title = text(o, 18, Color.WHITE, 600);
        o.title.setSingleLine(true);
        o.title.setHorizontallyScrolling(true);
        titleBox.addView(o.title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(titleBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        o.marquee.textView = o.title;
        o.marquee.container = titleBox;
        OverlayViewPreDrawListener titleDraw = new OverlayViewPreDrawListener();
        titleDraw.overlay = o;
        titleDraw.view = o.title;
        o.title.getViewTreeObserver().addOnPreDrawListener(titleDraw);
        o.artist = text(o, 14, 0xCCFFFFFF, 400);
        o.artist.setSingleLine(true);
        column.addView(o.artist, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout controls = new LinearLayout(c);
        controls.setGravity(Gravity.CENTER);
        TextView previous = text(o, 22, Color.WHITE, 400);
        previous.setText("\u23EE");
        controls.addView(control(o, previous, 0), new LinearLayout.LayoutParams(o.dp(48), o.dp(48)));
        if (o.pref("player_vector_icons") != 0) {
            ImageView play = new ImageView(c);
            play.setScaleType(ImageView.ScaleType.FIT_CENTER);
            o.playButton = play;
        } else {
            o.playButton = text(o, 26, Color.WHITE, 400);
        }
        controls.addView(control(o, o.playButton, 1), new LinearLayout.LayoutParams(o.dp(48), o.dp(48)));
        TextView next = text(o, 22, Color.WHITE, 400);
        next.setText("\u23ED");
        controls.addView(control(o, next, 2), new LinearLayout.LayoutParams(o.dp(48), o.dp(48)));
        column.addView(controls, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        o.progress = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        o.progress.setMax(1000);
        column.addView(control(o, o.progress, 7), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, o.dp(12)));
        o.timeText = text(o, 11, 0xAAFFFFFF, 400);
        column.addView(o.timeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cardView.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        int cardW = o.pref("card_width_dp") > 0 ? o.dp(o.pref("card_width_dp")) : ViewGroup.LayoutParams.MATCH_PARENT;
        int cardH = o.pref("card_height_dp") > 0 ? o.dp(o.pref("card_height_dp")) : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(cardW, cardH);
        cardLp.topMargin = o.dp(o.pref("card_spacing_dp") > 0 ? o.pref("card_spacing_dp") : 24);
        cardLp.leftMargin = cardLp.rightMargin = o.dp(16);
        cardLp.gravity = Gravity.CENTER_HORIZONTAL;
        page.addView(cardView, cardLp);
        o.card = cardView;
        page.addView(new View(c), new LinearLayout.LayoutParams(1, 0, 1f));

        TextView entry = text(o, 14, Color.WHITE, 500);
        entry.setText("Notifications");
        entry.setPadding(o.dp(20), o.dp(8), o.dp(20), o.dp(8));
        entry.setBackground(rounded(color(o.pref("entry_bg"), 0x55000000), o.dp(20)));
        entry.setVisibility(o.pref("hide_entry") != 0 ? View.GONE : View.VISIBLE);
        page.addView(control(o, entry, 4), wrap(0));
        scene.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.playerPage = page;

        // The notifications page: the keyguard's own notifications show through, under a mini card.
        FrameLayout notes = new FrameLayout(c);
        if (o.pref("notify_card_tint") != 0) notes.setBackgroundColor(color(o.pref("notify_card_bg"), 0x66000000));
        LinearLayout mini = new LinearLayout(c);
        mini.setGravity(Gravity.CENTER_VERTICAL);
        mini.setPadding(o.dp(16), o.dp(8), o.dp(8), o.dp(8));
        mini.setBackground(rounded(o.pref("notify_card_tint") != 0 ? color(o.pref("notify_card_bg"), 0x66000000) : 0x66000000, o.dp(16)));
        o.miniTitle = text(o, 14, Color.WHITE, 500);
        o.miniTitle.setSingleLine(true);
        mini.addView(o.miniTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        o.miniPlay = text(o, 20, Color.WHITE, 400);
        mini.addView(control(o, o.miniPlay, 6), new LinearLayout.LayoutParams(o.dp(44), o.dp(44)));
        control(o, mini, 5);
        FrameLayout.LayoutParams miniLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        miniLp.topMargin = o.dp(48);
        miniLp.leftMargin = miniLp.rightMargin = o.dp(16);
        notes.addView(mini, miniLp);
        notes.setVisibility(View.GONE);
        scene.addView(notes, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.notificationsPage = notes;
        o.scene = scene;
    }

    /** overlay_style 0: a colour scrim; 1: the cover under the scrim; any other: none. */
    static void applyBackdrop(LockScreenOverlay o) {
        if (o.scene == null) return;
        int style = o.pref("overlay_style");
        int alpha = Math.max(0, Math.min(255, o.pref("overlay_alpha")));
        o.backdropTint.setBackgroundColor(style == 0 || style == 1 ? (o.pref("overlay_color") & 0xFFFFFF) | (alpha << 24) : Color.TRANSPARENT);
        o.backdropArt.setVisibility(style == 1 ? View.VISIBLE : View.GONE);
        o.appliedBackdropSignature = o.backdropSignature;
        Log.i("DalviLor", "Backdrop applied: style=" + style + " color=#" + Integer.toHexString(o.pref("overlay_color")) + " alpha=" + alpha);
    }

    /** Hides (or shows again) the keyguard's own views that the hide_* keys name. */
    private static void hideKeyguardViews(LockScreenOverlay o, boolean sceneUp) {
        if (!(o.attachedView instanceof ViewGroup root)) return;
        for (String[] row : KEYGUARD_VIEWS) {
            boolean hide = sceneUp && o.pref(row[0]) != 0;
            try {
                Class<?> ids = XposedHelpers.findClass("com.android.systemui.res.R$id", root.getClass().getClassLoader());
                View v = root.findViewById(XposedHelpers.getStaticIntField(ids, row[1]));
                if (v != null) v.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
            } catch (Throwable ignored) {
                // This SystemUI has no such view.
            }
        }
    }

    static void bindSnapshot(LockScreenOverlay o, MediaSnapshot state) {
        MediaSnapshot old = o.snapshot;
        o.snapshot = state;
        if (o.scene == null || state == null) return;
        boolean newTrack = old == null || !Objects.equals(old.title, state.title) || !Objects.equals(old.artist, state.artist);
        if (newTrack) {
            String top = state.title, sub = state.artist;
            boolean lyric = !TextUtils.isEmpty(state.lyric)
                    && !(o.pref("lyric_filter") != 0 && (state.lyric.contains(":") || state.lyric.contains("\uFF1A")));
            if (lyric) {
                top = state.lyric;
                sub = o.pref("lyric_row") != 0 ? state.artist + " / " + state.title : state.artist;
            }
            boolean fade = old != null && o.pref("song_fade") != 0;
            OverlayTextTask titleTask = new OverlayTextTask(0);
            titleTask.text = top;
            titleTask.view = o.title;
            OverlayTextTask artistTask = new OverlayTextTask(1);
            artistTask.text = sub;
            artistTask.view = o.artist;
            if (fade) {
                o.title.animate().alpha(0f).setDuration(150).withEndAction(() -> o.title.animate().alpha(1f).setDuration(150));
                o.artist.animate().alpha(0f).setDuration(150).withEndAction(() -> o.artist.animate().alpha(1f).setDuration(150));
            }
            o.handler.postDelayed(titleTask, fade ? 150 : 0);
            o.handler.postDelayed(artistTask, fade ? 150 : 0);
            // The marquee measures once the new title is laid out (onViewPreDraw).
            o.marquee.stop();
            o.marqueePending = true;
            o.miniTitle.setText(state.title);
            if (old != null) o.handler.post(action(o, 11));
        }
        if (newTrack || old.art != state.art) o.worker.execute(action(o, 9));
        o.playState = state.playing ? "pause" : "play";
        o.miniPlay.setText(state.playing ? "\u2161" : "\u25B6");
        o.handler.post(o.glyphTask);
        o.handler.removeCallbacks(o.progressTask);
        o.handler.post(o.progressTask);
        if (o.verbose) Log.i("DalviLor", "Bound " + state.title + " " + o.playState + " " + state.positionAt(SystemClock.elapsedRealtime()) + "/" + state.duration);
    }

    static void applyText(String text, TextView view) {
        if (view != null && !TextUtils.equals(view.getText(), text)) view.setText(text);
    }

    static void applyTextOrHide(String text, TextView view) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    static void updateProgress(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        if (s == null || o.progress == null) return;
        long now = SystemClock.elapsedRealtime();
        long pos = s.positionAt(now);
        int value = s.duration > 0 ? (int) (pos * 1000 / s.duration) : 0;
        if (o.pref("smooth_progress") != 0 && s.playing && s.duration > 0) {
            int target = (int) (s.positionAt(now + 500) * 1000 / s.duration);
            o.progressAnimator.cancel();
            o.progressAnimator.setIntValues(value, target);
            o.progressAnimator.start();
        } else {
            o.progress.setProgress(value);
        }
        o.timeText.setText(time(pos) + " / " + time(s.duration));
    }

    private static String time(long ms) {
        long s = Math.max(0, ms) / 1000;
        return s / 60 + ":" + (s % 60 < 10 ? "0" : "") + s % 60;
    }

    static void onAnimatorUpdate(LockScreenOverlay o, ValueAnimator animator) {
        if (o.progress != null) o.progress.setProgress((Integer) animator.getAnimatedValue());
    }

    static Drawable loadDrawable(LockScreenOverlay o, int resId) {
        try {
            // The module's own resources, from its package (SystemUI's context has only its own).
            return o.context.createPackageContext(R.class.getPackageName(), Context.CONTEXT_IGNORE_SECURITY).getDrawable(resId);
        } catch (Exception e) {
            Log.w("DalviLor", "drawable " + resId + " not loaded: " + e);
            return null;
        }
    }

    // ---- pages, screen and keyguard ----

    static void resetToPlayer(LockScreenOverlay o) {
        o.notificationsShown = false;
        if (o.scene == null) return;
        o.playerPage.setVisibility(View.VISIBLE);
        ((View) o.backdropTint.getParent()).setVisibility(View.VISIBLE);
        o.notificationsPage.setVisibility(View.GONE);
        o.handler.removeCallbacks(o.progressTask);
        o.handler.post(o.progressTask);
        Log.i("DalviLor", "Page: player");
    }

    private static void showNotificationsPage(LockScreenOverlay o) {
        if (o.scene == null) return;
        o.notificationsShown = true;
        o.playerPage.setVisibility(View.GONE);
        ((View) o.backdropTint.getParent()).setVisibility(View.GONE);
        o.notificationsPage.setVisibility(View.VISIBLE);
        Log.i("DalviLor", "Page: notifications");
    }

    static void resumeFromSuspend(LockScreenOverlay o) {
        o.suspended = false;
        Log.i("DalviLor", "Resumed after " + (SystemClock.elapsedRealtime() - o.suspendTime) + "ms suspended");
        o.suspendTime = 0;
        MediaController c = o.mediaController;
        MediaSnapshot fresh = c != null ? MediaSnapshot.of(c) : o.snapshot;
        if (fresh == null) {
            teardownScene(o, "media-gone");
            return;
        }
        bindSnapshot(o, fresh);
        o.marquee.start(0);
    }

    static void onUserPresent(LockScreenOverlay o) {
        o.keyguardLocked = false;
        teardownScene(o, "user-present");
    }

    /** The keyguard root is attached: it hosts the scene, and its touch dispatch gets the left-shade guard. */
    static void onHostAttached(LockScreenOverlay o) {
        View host = getHostView(o);
        if (!o.gestureHooked) {
            for (Class<?> c = host.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class);
                    XposedBridge.hookMethod(m, new GestureHook(o, c.getSimpleName() + ".dispatchTouchEvent"));
                    o.gestureHooked = true;
                    break;
                } catch (NoSuchMethodException ignored) {
                    // Declared higher up.
                }
            }
        }
        if (o.keyguardCallback == null) registerKeyguardCallback(o);
        Log.i("DalviLor", "Host attached: " + o.attachedView.getClass().getSimpleName() + " in " + host.getClass().getSimpleName() + " locked=" + o.keyguardLocked);
        o.handler.post(o.deferredTask);
    }

    /** SystemUI's KeyguardStateController.Callback, implemented through a Proxy (it can't be linked). */
    private static void registerKeyguardCallback(LockScreenOverlay o) {
        try {
            Object mediator = HookEntry.keyguardMediator;
            Field f = mediator.getClass().getDeclaredField("mKeyguardStateController");
            f.setAccessible(true);
            Object controller = f.get(mediator);
            ClassLoader cl = controller.getClass().getClassLoader();
            Class<?> callback = XposedHelpers.findClass("com.android.systemui.statusbar.policy.KeyguardStateController$Callback", cl);
            o.keyguardCallback = Proxy.newProxyInstance(cl, new Class<?>[]{callback}, new OverlayInvocationHandler());
            XposedHelpers.callMethod(controller, "addCallback", o.keyguardCallback);
            o.keyguardStateController = controller;
            o.keyguardLocked = Boolean.TRUE.equals(XposedHelpers.callMethod(controller, "isShowing"));
            Log.i("DalviLor", "Keyguard state callback registered");
        } catch (Throwable t) {
            Log.w("DalviLor", "Keyguard state callback not registered: " + t);
        }
    }

    static Object handleProxyCall(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "DalviLor keyguard callback";
            default:
                break;
        }
        LockScreenOverlay o = instance;
        if (o != null) {
            OverlayStateTask task = new OverlayStateTask();
            task.overlay = o;
            task.label = method.getName();
            task.count = ++o.keyguardCalls;
            task.extra = args != null ? Arrays.toString(args) : "";
            o.handler.post(task);
        }
        return null;
    }

    /** A keyguard-state callback, on the main thread: the scene follows the keyguard's showing state. */
    static void runStateUpdate(LockScreenOverlay o, String label, int count, String extra) {
        boolean showing = o.keyguardStateController != null
                && Boolean.TRUE.equals(XposedHelpers.callMethod(o.keyguardStateController, "isShowing"));
        if (o.verbose) Log.i("DalviLor", "Keyguard " + label + extra + " #" + count + " showing=" + showing);
        o.keyguardLocked = showing;
        if (showing && o.scene == null) {
            o.handler.removeCallbacks(o.deferredTask);
            o.handler.post(o.deferredTask);
        } else if (!showing && o.scene != null) {
            teardownScene(o, "keyguard-hidden");
        }
    }

    // ---- the numbered actions (OverlayActionTask kinds 0-11) ----

    /** 0, the deferred task: re-reads the sessions and shows the scene when it may be shown. */
    static void showSceneIfDue(LockScreenOverlay o) {
        MediaSessionManager msm = o.context.getSystemService(MediaSessionManager.class);
        o.onSessionsChanged(msm.getActiveSessions(null));
        MediaSnapshot s = o.snapshot;
        if (s != null && o.scene == null && !o.suspended && o.enabled && o.keyguardLocked) showScene(o, s);
    }

    /** 1, the screen-off task: a scene still up 220 ms after the screen went off is suspended. */
    static void suspendAfterScreenOff(LockScreenOverlay o) {
        if (!o.screenOff || o.scene == null || o.suspended) return;
        o.suspended = true;
        o.suspendTime = SystemClock.elapsedRealtime();
        o.handler.removeCallbacks(o.progressTask);
        o.marquee.stop();
        o.progressAnimator.cancel();
        Log.i("DalviLor", "Suspended (screen off)");
    }

    /** 2, the wake signal: a pending suspend is dropped and a suspended scene resumes while locked. */
    static void handleWakeSignal(LockScreenOverlay o) {
        o.handler.removeCallbacks(o.screenOffTask);
        if (o.suspended && o.enabled && o.keyguardLocked) resumeFromSuspend(o);
    }

    /** 3, the unlock signal: the scene goes. */
    static void handleUnlockSignal(LockScreenOverlay o) {
        o.keyguardLocked = false;
        teardownScene(o, "unlock");
    }

    /** 4: a pressed control springs back (button_feedback). */
    static void releasePressedControl(LockScreenOverlay o) {
        View v = o.pressedView;
        o.pressedView = null;
        if (v != null) v.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
    }

    private static MediaController.TransportControls transport(LockScreenOverlay o, String what) {
        MediaController c = o.mediaController;
        if (c == null) return null;
        Log.i("DalviLor", "Control: " + what + " -> " + c.getPackageName());
        return c.getTransportControls();
    }

    /** 5: previous track (worker). */
    static void skipToPrevious(LockScreenOverlay o) {
        MediaController.TransportControls t = transport(o, "previous");
        if (t != null) t.skipToPrevious();
    }

    /** 6: play or pause (worker). */
    static void togglePlayPause(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        boolean playing = s != null && s.playing;
        MediaController.TransportControls t = transport(o, playing ? "pause" : "play");
        if (t == null) return;
        if (playing) t.pause();
        else t.play();
    }

    /** 7: next track (worker). */
    static void skipToNext(LockScreenOverlay o) {
        MediaController.TransportControls t = transport(o, "next");
        if (t != null) t.skipToNext();
    }

    /** 8: the player app's launch intent (worker), handed to the main thread. */
    static void openPlayerApp(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        if (s == null) return;
        Intent intent = o.context.getPackageManager().getLaunchIntentForPackage(s.packageName);
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(s.packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OverlayDispatchTask task = new OverlayDispatchTask(0);
        task.target = o;
        task.value = "open-player";
        task.payload = intent;
        o.handler.post(task);
    }

    /** 9: the cover art scaled to the cover view (worker), handed to the main thread. */
    static void loadCoverArt(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        if (s == null || s.art == null) return;
        int side = o.dp(128);
        Bitmap scaled = Bitmap.createScaledBitmap(s.art, side, side, true);
        OverlayDispatchTask task = new OverlayDispatchTask(1);
        task.target = o;
        task.value = s.title + "\u0000" + s.artist;
        task.payload = scaled;
        o.handler.post(task);
    }

    /** 10: seek to where the progress bar was touched (worker). */
    static void seekToTouchedPosition(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        MediaController.TransportControls t = transport(o, "seek " + Math.round(o.seekFraction * 100) + "%");
        if (t != null && s != null && s.duration > 0) t.seekTo((long) (o.seekFraction * s.duration));
    }

    /** 11: the card pops in on a new track (player_card_pop). */
    static void popCard(LockScreenOverlay o) {
        if (o.card == null || o.pref("player_card_pop") == 0) return;
        float scale = o.pref("card_scale_percent") / 100f;
        o.card.setScaleX(scale * 0.92f);
        o.card.setScaleY(scale * 0.92f);
        o.card.animate().scaleX(scale).scaleY(scale).setDuration(220).start();
    }

    static void dispatchIntent(LockScreenOverlay o, String reason, Intent intent) {
        try {
            o.context.startActivity(intent);
            Log.i("DalviLor", "Dispatch " + reason + ": " + intent.getPackage() + (intent.getComponent() != null ? "/" + intent.getComponent().getClassName() : ""));
        } catch (RuntimeException e) {
            Log.w("DalviLor", "Dispatch " + reason + " failed: " + e);
        }
    }

    static void applyBitmap(LockScreenOverlay o, Bitmap bitmap, String key) {
        MediaSnapshot s = o.snapshot;
        if (o.cover == null || s == null || !key.equals(s.title + "\u0000" + s.artist)) return;
        o.backdropArt.setImageBitmap(bitmap);
        Drawable old = o.cover.getDrawable();
        if (old != null && o.pref("song_fade") != 0) {
            OverlayDispatchTask fade = new OverlayDispatchTask(2);
            fade.target = o.cover;
            fade.value = new TransitionDrawable(new Drawable[]{old, new BitmapDrawable(o.cover.getResources(), bitmap)});
            fade.payload = bitmap;
            o.cover.post(fade);
        } else {
            o.cover.setImageBitmap(bitmap);
        }
        if (o.verbose) Log.i("DalviLor", "Cover applied " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    static void crossfadeImage(ImageView view, TransitionDrawable transition, Bitmap bitmap) {
        transition.setCrossFadeEnabled(true);
        view.setImageDrawable(transition);
        transition.startTransition(300);
    }

    // ---- controls (OverlayClickListener actions 0-7) ----

    static void onPreviousClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 5));
    }

    static void onPlayPauseClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 6));
    }

    static void onNextClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 7));
    }

    static void onCoverClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 8));
    }

    static void onNotificationsEntryClick(LockScreenOverlay o, View v) {
        showNotificationsPage(o);
    }

    static void onMiniCardClick(LockScreenOverlay o, View v) {
        resetToPlayer(o);
    }

    static void onMiniPlayPauseClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 6));
    }

    static void onProgressClick(LockScreenOverlay o, View v) {
        o.worker.execute(action(o, 10));
    }

    /** Touches on the controls: the press feedback, and where the progress bar was touched. */
    static boolean handleTouch(LockScreenOverlay o, View v, MotionEvent event) {
        if (v == o.progress) {
            o.seekFraction = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, v.getWidth())));
            return false;
        }
        if (!isFxEnabled(o)) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            o.pressedView = v;
            v.animate().scaleX(0.88f).scaleY(0.88f).setDuration(80).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            o.handler.postDelayed(action(o, 4), 80);
        }
        return false;
    }

    /** Keeps the scene the top child of the keyguard root. */
    static boolean onOverlayPreDraw(LockScreenOverlay o) {
        View s = o.scene;
        if (s != null && s.getParent() instanceof ViewGroup parent && parent.indexOfChild(s) != parent.getChildCount() - 1) {
            s.bringToFront();
        }
        return true;
    }

    /** The cover pops in on its first frame (cover_pop); a new title starts its marquee once laid out. */
    static boolean onViewPreDraw(LockScreenOverlay o, View view) {
        if (view == o.title && o.marqueePending && o.title.getAlpha() == 1f) {
            o.marqueePending = false;
            o.marquee.start(0);
        }
        if (view == o.cover && o.coverPopPending) {
            o.coverPopPending = false;
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(240).start();
        }
        return true;
    }

    static Thread newWorkerThread(Runnable runnable) {
        Thread t = new Thread(runnable, "DalviLor-worker");
        t.setDaemon(true);
        return t;
    }

    // ---- config ----

    /** Reads every key the settings app writes; the signatures tell what changed. */
    static void reloadConfig(LockScreenOverlay o) {
        o.config = PrefsHelper.readIntValues(o.context);
        o.signatureText = PrefsHelper.getString(o.context, "date_signature");
        Set<String> packages = PrefsHelper.selectedPackages(o.context);
        boolean packagesChanged = o.selectedPackages != null && !o.selectedPackages.equals(packages);
        o.selectedPackages = packages;
        o.verbose = o.pref("debug_log") != 0;
        DiagLog.init(o.context, o.verbose);
        o.leftShadeGuard = o.pref("block_left_shade") != 0;
        o.enabled = o.pref(PrefsHelper.KEY_ENABLED) != 0;
        o.marquee.speed = Math.max(1, o.pref("marquee_speed"));
        o.marquee.pauseSeconds = o.pref("marquee_pause");
        o.marquee.debug = o.verbose;
        StringBuilder elements = new StringBuilder();
        for (String key : ELEMENT_KEYS) elements.append(key).append('=').append(o.pref(key)).append(';');
        o.elementSignature = elements.append(o.signatureText).toString();
        StringBuilder backdrop = new StringBuilder();
        for (String key : BACKDROP_KEYS) backdrop.append(key).append('=').append(o.pref(key)).append(';');
        o.backdropSignature = backdrop.toString();
        if (packagesChanged) o.handler.post(o.deferredTask);
        if (!o.enabled && o.scene != null) teardownScene(o, "disabled");
    }

    static String describeState(LockScreenOverlay o) {
        MediaSnapshot s = o.snapshot;
        return "fg=" + (o.scene != null) + " suspended=" + o.suspended + " locked=" + o.keyguardLocked
                + " page=" + (o.notificationsShown ? "notifications" : "player")
                + " media=" + (s != null ? s.title + (s.playing ? " playing" : " paused") : "none");
    }

    static void dumpState(LockScreenOverlay o) {
        Log.i("DalviLor", "State: " + describeState(o) + " screenOff=" + o.screenOff + " guard=" + o.leftShadeGuard
                + " gestures=" + o.consumedGestures + " elements=" + o.elementSignature + " backdrop=" + o.backdropSignature);
    }

    // ---- accessors ----

    static Handler getHandler(LockScreenOverlay o) { return o.handler; }

    static Runnable getConfigNotifyTask(LockScreenOverlay o) { return o.configNotifyTask; }

    static Runnable getDeferredTask(LockScreenOverlay o) { return o.deferredTask; }

    static Runnable getScreenOffTask(LockScreenOverlay o) { return o.screenOffTask; }

    static ValueAnimator getProgressAnimator(LockScreenOverlay o) { return o.progressAnimator; }

    static Context getOverlayContext(LockScreenOverlay o) { return o.context; }

    static View getForegroundScene(LockScreenOverlay o) { return o.scene; }

    /** The window root above the keyguard root (the notification shade window), whose touches pull the shade. */
    static View getHostView(LockScreenOverlay o) { return o.attachedView != null ? o.attachedView.getRootView() : null; }

    static void setAttachedView(LockScreenOverlay o, View view) { o.attachedView = view; }

    static MediaSnapshot getCurrentSnapshot(LockScreenOverlay o) { return o.snapshot; }

    static View getPlayButton(LockScreenOverlay o) { return o.playButton; }

    static String getPlayState(LockScreenOverlay o) { return o.playState; }

    static String getShownPlayState(LockScreenOverlay o) { return o.shownPlayState; }

    static void setShownPlayState(LockScreenOverlay o, String state) { o.shownPlayState = state; }

    static String getElementSignature(LockScreenOverlay o) { return o.elementSignature; }

    static String getBackdropSignature(LockScreenOverlay o) { return o.backdropSignature; }

    static String getAppliedElementSignature(LockScreenOverlay o) { return o.appliedElementSignature; }

    static String getAppliedBackdropSignature(LockScreenOverlay o) { return o.appliedBackdropSignature; }

    static boolean isSuspended(LockScreenOverlay o) { return o.suspended; }

    static long getSuspendTime(LockScreenOverlay o) { return o.suspendTime; }

    static void setScreenOff(LockScreenOverlay o, boolean off) { o.screenOff = off; }

    static long getScreenOffTime(LockScreenOverlay o) { return o.screenOffTime; }

    static void setScreenOffTime(LockScreenOverlay o, long time) { o.screenOffTime = time; }

    static boolean isVerbose(LockScreenOverlay o) { return o.verbose; }

    static boolean isFxEnabled(LockScreenOverlay o) { return o.pref("button_feedback") != 0; }

    static boolean isOverlayEnabled(LockScreenOverlay o) { return o.enabled; }

    static boolean isKeyguardLocked(LockScreenOverlay o) { return o.keyguardLocked; }

    static boolean isNotificationsPageShown(LockScreenOverlay o) { return o.notificationsShown; }

    static boolean isLeftShadeGuardEnabled(LockScreenOverlay o) { return o.leftShadeGuard; }

    static boolean isSceneVisible(LockScreenOverlay o) {
        return o.scene != null && !o.suspended && o.scene.getVisibility() == View.VISIBLE && o.scene.getParent() != null;
    }

    static int getConsumedGestureCount(LockScreenOverlay o) { return o.consumedGestures; }

    static void setConsumedGestureCount(LockScreenOverlay o, int count) { o.consumedGestures = count; }
}
