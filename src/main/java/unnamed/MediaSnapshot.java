/*
 * The media state the lock-screen scene shows (OverlayState in the other version's files): one
 * player's metadata and playback state, read from its MediaController at one moment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.SystemClock;

public final class MediaSnapshot {
    public final String packageName;
    public final String title;
    public final String artist;
    /** The player's current lyric line, where it publishes one as the display subtitle. */
    public final String lyric;
    public final Bitmap art;
    public final boolean playing;
    public final long position;
    public final long updateTime;
    public final float speed;
    public final long duration;

    public MediaSnapshot(String packageName, String title, String artist, String lyric, Bitmap art,
                         boolean playing, long position, long updateTime, float speed, long duration) {
        this.packageName = packageName;
        this.title = title;
        this.artist = artist;
        this.lyric = lyric;
        this.art = art;
        this.playing = playing;
        this.position = position;
        this.updateTime = updateTime;
        this.speed = speed;
        this.duration = duration;
    }

    /** The controller's state, or null while it has no metadata. */
    public static MediaSnapshot of(MediaController controller) {
        MediaMetadata md = controller.getMetadata();
        if (md == null) return null;
        PlaybackState st = controller.getPlaybackState();
        Bitmap art = md.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (art == null) art = md.getBitmap(MediaMetadata.METADATA_KEY_ART);
        return new MediaSnapshot(controller.getPackageName(),
                String.valueOf(md.getText(MediaMetadata.METADATA_KEY_TITLE)),
                md.getText(MediaMetadata.METADATA_KEY_ARTIST) != null ? md.getText(MediaMetadata.METADATA_KEY_ARTIST).toString() : "",
                md.getText(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE) != null ? md.getText(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE).toString() : null,
                art,
                st != null && st.getState() == PlaybackState.STATE_PLAYING,
                st != null ? st.getPosition() : 0,
                st != null ? st.getLastPositionUpdateTime() : SystemClock.elapsedRealtime(),
                st != null ? st.getPlaybackSpeed() : 0f,
                md.getLong(MediaMetadata.METADATA_KEY_DURATION));
    }

    /** The position now: while playing it runs on from the last update at the playback speed. */
    public long positionAt(long elapsedRealtime) {
        long pos = playing ? position + (long) ((elapsedRealtime - updateTime) * speed) : position;
        return duration > 0 ? Math.max(0, Math.min(pos, duration)) : Math.max(0, pos);
    }
}
