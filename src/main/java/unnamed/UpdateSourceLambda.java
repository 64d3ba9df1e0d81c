package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The update check's sources: kind 3 GitHub's latest release of the app's repository, kind 2 the
 * blog's copy of it in the same JSON shape. Each address is a setting with the real default.
 */
public final class UpdateSourceLambda {
    public static final String CURRENT_VERSION = "0.3.5";
    public static final String KEY_GITHUB_URL = "update_github_url";
    public static final String KEY_BLOG_URL = "update_blog_url";
    public static final String GITHUB_URL = "https://api.github.com/repos/kestrel42/Hyper-DalviLor/releases/latest";
    public static final String BLOG_URL = "https://blog.kestrel.example/hyper-dalvilor/latest.json";
    public final int kind;
    public final Object captured;

    public UpdateSourceLambda(Object captured, Object completion, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /** The release when its version is above the running one, else null; a failed request or a malformed answer throws. */
    public ReleaseInfo invoke(Object scope, Object completion) throws Exception {
        String address = PrefsHelper.getString((Context) captured, kind == 3 ? KEY_GITHUB_URL : KEY_BLOG_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(address != null ? address : kind == 3 ? GITHUB_URL : BLOG_URL).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Accept", "application/vnd.github+json");
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connection.getResponseCode());
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            ReleaseInfo release = new ReleaseInfo();
            release.version = json.getString("tag_name").replaceFirst("^[vV]", "");
            release.notes = Arrays.asList(json.optString("body").split("\r?\n"));
            JSONArray assets = json.getJSONArray("assets");
            for (int i = 0; i < assets.length() && release.url == null; i++) {
                JSONObject asset = assets.getJSONObject(i);
                if (asset.getString("name").endsWith(".apk")) release.url = asset.getString("browser_download_url");
            }
            release.fallbackUrl = "";
            return isNewer(release.version, CURRENT_VERSION) ? release : null;
        } finally {
            connection.disconnect();
        }
    }

    /** Dotted numbers compared part by part, a missing part as 0 and each part by its leading digits: 0.3.10 is above 0.3.5, 0.4.0-beta above 0.3.5, 0.3.5.0 is not. */
    public static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? leadingNumber(a[i]) : 0;
            int y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceFirst("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
