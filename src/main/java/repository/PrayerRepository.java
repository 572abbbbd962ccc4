/*
 * Fetches three JSON lists over HTTP and parses them with Gson, each wrapped in an RxJava Single.
 * Every public method names a path and a target type and delegates to get. get does all its work
 * inside Single.fromCallable, so no request is sent until the Single is subscribed, and it runs on
 * whatever scheduler the subscriber chooses.
 */
package repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cards.DuaItem;
import io.reactivex.rxjava3.core.Single;
import section.SectionItem;

/**
 * Reads the prayers, duas and month sections as JSON lists from the app's content server. The
 * server's address is the system property {@value #BASE_URL_PROPERTY}, read on every call.
 */
public class PrayerRepository {

    public static final String BASE_URL_PROPERTY = "renrovio.content.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private final Gson gson = new Gson();

    /**
     * Parsed as List<Object>, so Gson builds maps, lists, strings, numbers and booleans rather
     * than instances of a model class.
     */
    public Single<List<Object>> getPrayers() {
        return get("prayers", new TypeToken<List<Object>>() {}.getType());
    }

    public Single<List<DuaItem>> getDuas() {
        return get("duas", new TypeToken<List<DuaItem>>() {}.getType());
    }

    public Single<List<SectionItem>> getSections() {
        return get("sections", new TypeToken<List<SectionItem>>() {}.getType());
    }

    private <T> Single<T> get(String path, Type type) {
        return Single.fromCallable(() -> {
            // The path is appended directly, so the base must end in a slash. For example, a base
            // ending in /api/ and the path duas give /api/duas.
            URL url = new URL(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                // Any status other than 200 becomes an IOException, which the Single delivers as
                // its error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return gson.fromJson(reader, type);
                }
            } finally {
                // Runs on success and on failure, after the reader has been closed.
                connection.disconnect();
            }
        });
    }
}
