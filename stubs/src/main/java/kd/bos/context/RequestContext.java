// Stand-in of the host platform's API.
package kd.bos.context;

public class RequestContext {
    private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<>();
    private final long currUserId;

    private RequestContext(long currUserId) {
        this.currUserId = currUserId;
    }

    public static void bind(long userId) {
        CURRENT.set(new RequestContext(userId));
    }

    public static RequestContext get() {
        return CURRENT.get();
    }

    public long getCurrUserId() {
        return currUserId;
    }
}
