// Stand-in of the host platform's API.
package kd.bos.login;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheLoginData {
    private record Entry(String value, long expiresAt) {
    }

    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    public static void setAttribute(String type, String key, String value, int timeoutSeconds) {
        ENTRIES.put(type + "/" + key, new Entry(value, System.currentTimeMillis() + timeoutSeconds * 1000L));
    }

    public static String getAttribute(String type, String key) {
        Entry entry = ENTRIES.get(type + "/" + key);
        return entry == null || entry.expiresAt() <= System.currentTimeMillis() ? null : entry.value();
    }
}
