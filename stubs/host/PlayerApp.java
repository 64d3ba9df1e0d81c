/*
 * Stand-in for a music player app on the device, together with the part of the system's media
 * session service that neither runs under Robolectric: it carries the session's metadata and
 * playback state to the session's controller (listed as an active session) and the controller's
 * transport calls back to the session's callback. The player plays and pauses on those calls.
 */
package host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

/**
 * Session updates reach the controller only because publish and publishState write them onto its
 * Robolectric shadow and fire its callbacks by hand. Only play, pause, next, previous and seekTo
 * reach the callback, each posted to the main looper. Every other call on the controller's binder
 * goes to the original binder rather than to the session's callback, unlike on a device, where the
 * system service carries all of them.
 */
public final class PlayerApp {
    public final String packageName;
    public final MediaSession session;
    public final MediaController controller;
    /** The transport calls the session received, in order. */
    public final List<String> received = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaSession.Callback callback;
    private boolean playing;
    private long position;
    private long duration;

    public PlayerApp(Context context, String packageName) {
        this.packageName = packageName;
        session = new MediaSession(context, packageName);
        callback = new MediaSession.Callback() {
            @Override
            public void onPlay() {
                heard("play");
                setPlaying(true);
            }

            @Override
            public void onPause() {
                heard("pause");
                setPlaying(false);
            }

            @Override
            public void onSkipToNext() {
                heard("next");
            }

            @Override
            public void onSkipToPrevious() {
                heard("previous");
            }

            @Override
            public void onSeekTo(long pos) {
                heard("seekTo " + pos);
                position = pos;
                publishState();
            }
        };
        session.setCallback(callback, handler);
        controller = session.getController();
        Shadows.shadowOf(controller).setPackageName(packageName);
        routeTransport();
        session.setActive(true);
        // The shadow lists this controller among the active sessions only because it is added
        // here, whereas on a device the system lists an active session itself.
        Shadows.shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
    }

    private void heard(String call) {
        received.add(call);
        Log.i("Player", packageName + " session got " + call);
    }

    /** The controller's transport calls reach this session's callback, as through the system service. */
    private void routeTransport() {
        try {
            Field f = MediaController.class.getDeclaredField("mSessionBinder");
            f.setAccessible(true);
            Object original = f.get(controller);
            Class<?> type = f.getType();
            f.set(controller, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                MediaSession.Callback cb = callback;
                switch (m.getName()) {
                    case "play" -> handler.post(cb::onPlay);
                    case "pause" -> handler.post(cb::onPause);
                    case "next" -> handler.post(cb::onSkipToNext);
                    case "previous" -> handler.post(cb::onSkipToPrevious);
                    case "seekTo" -> handler.post(() -> cb.onSeekTo((Long) args[1]));
                    default -> {
                        try {
                            return m.invoke(original, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                return null;
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new track: its metadata (with a one-colour cover, its hue from the title) from position 0, playing. */
    public void publish(String title, String artist, long durationMs) {
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.HSVToColor(new float[]{Math.floorMod(title.hashCode(), 360), 0.7f, 0.9f}));
        MediaMetadata md = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art)
                .build();
        duration = durationMs;
        position = 0;
        playing = true;
        session.setMetadata(md);
        Shadows.shadowOf(controller).setMetadata(md);
        Shadows.shadowOf(controller).executeOnMetadataChanged(md);
        publishState();
    }

    public void setPlaying(boolean playing) {
        position = currentPosition();
        this.playing = playing;
        publishState();
    }

    private long currentPosition() {
        PlaybackState st = controller.getPlaybackState();
        if (st == null || st.getState() != PlaybackState.STATE_PLAYING) return position;
        return Math.min(duration, st.getPosition() + SystemClock.elapsedRealtime() - st.getLastPositionUpdateTime());
    }

    private void publishState() {
        PlaybackState st = new PlaybackState.Builder()
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, position, playing ? 1f : 0f, SystemClock.elapsedRealtime())
                .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_SEEK_TO)
                .build();
        session.setPlaybackState(st);
        Shadows.shadowOf(controller).setPlaybackState(st);
        Shadows.shadowOf(controller).executeOnPlaybackStateChanged(st);
    }
}
