// Replacement of the hrmp app's consume-message service, reached through DispatchServiceHelper.
package kd.hr.hrmp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConsumeMsgService {
    // what it was told, per message-center id
    public static final Map<Long, JSONObject> CONSUMED = new ConcurrentHashMap<>();

    public void updateConsumeMsgInfo(Object consumeMsg) {
        JSONObject info = (JSONObject) JSON.toJSON(consumeMsg);
        CONSUMED.put(info.getLong("msgCenterId"), info);
    }
}
