/*
 * Publishes business messages to the HR message center and reports successful consumption back to
 * it. publishAction packs routing fields, the current user, a timestamp and a Base64-serialized
 * payload into one map for the producer helper. successConsumeMsg copies three identifiers from a
 * consumed-message record into a DTO and sends it over RPC with a fixed handle status.
 */
package kd.tsc.tsrbs.business.domain.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.servicehelper.HRProducerServiceHelper;
import kd.tsc.tsrbs.business.domain.rpc.IHrmpRpcService;
import kd.tsc.tsrbs.business.domain.rpc.impl.HrmpRpcServiceImpl;
import kd.tsc.tsrbs.common.dto.request.hrmp.ConsumeMsgDTO;

public class MsgCenterUtils {

    private static final Log LOGGER = LogFactory.getLog(MsgCenterUtils.class);

    public static void publishAction(String msgPubNo, Long msgNumber, String msgTitle, Long actionId, Map<String, Object> content) {
        Map<String, Object> messageParams = new HashMap<>(8);
        messageParams.put("msgNumber", String.valueOf(msgNumber));
        messageParams.put("msgPubNo", msgPubNo);
        messageParams.put("msgTitle", msgTitle);
        messageParams.put("actionId", actionId);
        // The sender is not a parameter; it is taken from the current request context.
        messageParams.put("senderId", RequestContext.get().getCurrUserId());
        messageParams.put("sendTime", new Date());
        // The payload travels as a Base64 string of the serialized map, so consumers must
        // deserialize it with the matching SerializationUtils call; the log below shows the
        // content before serialization.
        messageParams.put("params", SerializationUtils.serializeToBase64(content));
        LOGGER.info(String.format("Disp->effectDispProducer->messageParms:%s",
                JSONObject.toJSONString(content)));
        HRProducerServiceHelper.publishAction(messageParams);
    }

    /**
     * 消息消费成功
     *
     * @param msgCenterInput 消息中心消费信息
     */
    public static void successConsumeMsg(DynamicObject msgCenterInput) {
        ConsumeMsgDTO dto = new ConsumeMsgDTO();
        // The record passed in must carry the msgcenterbo, msgsubno and msgbusinesstype fields,
        // which together identify the message being acknowledged.
        dto.setMsgCenterId(msgCenterInput.getLong("msgcenterbo"));
        dto.setMsgSubNo(msgCenterInput.getString("msgsubno"));
        dto.setBusinessTypeId(msgCenterInput.getLong("msgbusinesstype"));
        // Status "1" is sent on every call, so this method has no path for reporting a failed
        // consumption.
        dto.setHandleStatus("1");
        LOGGER.info("MsgCenterUtils.successConsumeMsg.dto -> {}", JSONObject.toJSONString(dto));
        // A new RPC service instance is created on each call rather than shared.
        IHrmpRpcService hrmpService = new HrmpRpcServiceImpl();
        hrmpService.updateConsumeMsgInfo(dto);
    }
}
