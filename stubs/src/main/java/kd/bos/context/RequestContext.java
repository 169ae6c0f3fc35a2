// Stand-in of the host platform's API.
package kd.bos.context;

public class RequestContext {
    private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<>();
    private final long currUserId;

    private RequestContext(long currUserId) {
        this.currUserId = currUserId;
    }

    /**
     * Binds a request of this user to the calling thread.
     */
    public static RequestContext bind(long userId) {
        CURRENT.set(new RequestContext(userId));
        return CURRENT.get();
    }

    public static RequestContext get() {
        return CURRENT.get();
    }

    public long getCurrUserId() {
        return currUserId;
    }
}
