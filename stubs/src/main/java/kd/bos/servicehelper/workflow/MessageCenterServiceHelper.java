// Stand-in of the host platform's API.
package kd.bos.servicehelper.workflow;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.workflow.engine.msg.info.MessageInfo;

public class MessageCenterServiceHelper {
    public static final Map<Long, MessageInfo> MESSAGES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    public static Long sendMessage(MessageInfo message) {
        Long id = IDS.incrementAndGet();
        MESSAGES.put(id, message);
        return id;
    }
}
