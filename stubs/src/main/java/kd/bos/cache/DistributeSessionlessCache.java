// Stand-in of the host platform's API.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class DistributeSessionlessCache {
    private record Counter(long count, long expiresAt) {
    }

    private final Map<String, Counter> counters = new ConcurrentHashMap<>();

    public String get(String key) {
        Counter counter = live(key);
        return counter == null ? null : String.valueOf(counter.count());
    }

    public void inc(String key) {
        Counter counter = live(key);
        counters.put(key, counter == null ? new Counter(1, Long.MAX_VALUE) : new Counter(counter.count() + 1, counter.expiresAt()));
    }

    public void inc(String key, int timeout, TimeUnit unit) {
        Counter counter = live(key);
        counters.put(key, new Counter(counter == null ? 1 : counter.count() + 1, System.currentTimeMillis() + unit.toMillis(timeout)));
    }

    private Counter live(String key) {
        Counter counter = counters.get(key);
        return counter == null || counter.expiresAt() <= System.currentTimeMillis() ? null : counter;
    }
}
