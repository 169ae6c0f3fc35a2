// Stand-in of the host platform's API.
package kd.bos.mq;

import java.util.ArrayList;
import java.util.List;

public class MessagePublisher {
    public final String region;
    public final String queue;
    public final List<Object> published = new ArrayList<>();
    public boolean closed;

    MessagePublisher(String region, String queue) {
        this.region = region;
        this.queue = queue;
    }

    public void publish(Object message) {
        published.add(message);
    }

    public void close() {
        closed = true;
    }
}
