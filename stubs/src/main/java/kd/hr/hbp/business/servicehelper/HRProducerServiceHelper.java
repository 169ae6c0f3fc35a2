// Stand-in of the host platform's API.
package kd.hr.hbp.business.servicehelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HRProducerServiceHelper {
    public static final List<Map<String, Object>> PUBLISHED = new CopyOnWriteArrayList<>();

    public static void publishAction(Map<String, Object> messageParams) {
        PUBLISHED.add(messageParams);
    }
}
