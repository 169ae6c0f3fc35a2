/*
 * Publishes a list of operation-record messages to a queue in the "tsc" region as one JSON string.
 * The publisher is created per call and closed in the finally block, whether publishing succeeds
 * or fails.
 */
package kd.tsc.tsrbs.business.domain.oprecord.service;

import java.util.List;

import kd.bos.exception.KDBizException;
import kd.bos.login.actions.SerializationUtils;
import kd.bos.mq.MQFactory;
import kd.bos.mq.MessagePublisher;
import kd.tsc.tsrbs.common.entity.oprecord.OprecordMessageModel;

import org.apache.http.util.Asserts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OprecordMQ {
    private static final Logger logger = LoggerFactory.getLogger(OprecordMQ.class);
    private static final String OPRECORD_QUEUE = "kd.hr.service.message.tsc.tsrbs.oprecord";
    /**
     * <b>功能描述：发送<br>操作日志消息</b><br>
     */
    public static void sendOpRecordChangeMessage(List<OprecordMessageModel> modelList) throws KDBizException {
        // A null list is rejected here, before any publisher is created, so nothing needs closing.
        if (modelList == null) throw new RuntimeException("操作日志为空，请检查入参");
        MessagePublisher mqServer = null;
        try {
            mqServer = MQFactory.get().createSimplePublisher("tsc", OPRECORD_QUEUE);
            Asserts.check(modelList != null, "send body is empty");
            mqServer.publish(SerializationUtils.toJsonString(modelList));
        } catch (Exception ex) {
            logger.error("send offer change message error :", ex);
            // The failure is logged and then rethrown, so callers still see the original
            // exception.
            throw ex;
        } finally {
            if (mqServer != null) {
                mqServer.close();
            }
        }
    }
}
