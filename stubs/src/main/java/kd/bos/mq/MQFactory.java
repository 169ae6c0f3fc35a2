// Stand-in of the host platform's API.
package kd.bos.mq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MQFactory {
    private static final MQFactory FACTORY = new MQFactory();
    public final List<MessagePublisher> publishers = new CopyOnWriteArrayList<>();

    public static MQFactory get() {
        return FACTORY;
    }

    public MessagePublisher createSimplePublisher(String region, String queue) {
        MessagePublisher publisher = new MessagePublisher(region, queue);
        publishers.add(publisher);
        return publisher;
    }
}
