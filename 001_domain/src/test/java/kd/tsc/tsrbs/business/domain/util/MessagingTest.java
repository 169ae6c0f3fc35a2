/*
 * Checks three ways results leave the domain: operation records published to an MQ queue as JSON,
 * an action message sent to the HR producer with Java-serialized params, and a consume result
 * reported to hrmp.
 */
package kd.tsc.tsrbs.business.domain.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.mq.MQFactory;
import kd.bos.mq.MessagePublisher;
import kd.hr.hbp.business.servicehelper.HRProducerServiceHelper;
import kd.hr.hrmp.ConsumeMsgService;
import kd.tsc.tsrbs.business.domain.oprecord.service.OprecordMQ;
import kd.tsc.tsrbs.common.entity.oprecord.OprecordMessageModel;

import org.junit.jupiter.api.Test;

class MessagingTest {

    @Test
    void operationRecordsGoToTheTscQueueAsOneJsonArray() {
        // Each record sets only one field, and the expected JSON leaves out the fields that were
        // not set.
        OprecordMessageModel first = new OprecordMessageModel();
        first.setRecordId(1L);
        OprecordMessageModel second = new OprecordMessageModel();
        second.setOperation("save");
        OprecordMQ.sendOpRecordChangeMessage(List.of(first, second));
        MessagePublisher publisher = MQFactory.get().publishers.get(0);
        // Region "tsc" and the oprecord queue are expected. The publisher must be closed after
        // use, and the whole list must go out as one JSON array, not one message per record.
        assertEquals(List.of("tsc", "kd.hr.service.message.tsc.tsrbs.oprecord", true, List.of("[{\"recordId\":1},{\"operation\":\"save\"}]")),
                List.of(publisher.region, publisher.queue, publisher.closed, publisher.published));
        // A null list is expected to fail with a RuntimeException rather than publish nothing.
        assertThrows(RuntimeException.class, () -> OprecordMQ.sendOpRecordChangeMessage(null));
    }

    @Test
    void publishActionSendsTheRequestUserAndTheContentAsBase64() throws Exception {
        // The bound request user, 42, is expected as the message's senderId.
        RequestContext.bind(42L);
        MsgCenterUtils.publishAction("PUB01", 9L, "Offer", 3L, Map.of("name", "Ann"));
        Map<String, Object> sent = HRProducerServiceHelper.PUBLISHED.get(0);
        // msgNumber is expected as the text "9" rather than the number 9, and sendTime is set to a
        // Date at publish time.
        assertEquals(List.of("PUB01", "Offer", 3L, "9", 42L, Date.class),
                List.of(sent.get("msgPubNo"), sent.get("msgTitle"), sent.get("actionId"), sent.get("msgNumber"), sent.get("senderId"), sent.get("sendTime").getClass()));
        // params holds a Base64 text of the Java-serialized map, so decoding and reading it back
        // must give an equal map.
        byte[] params = Base64.getDecoder().decode((String) sent.get("params"));
        assertEquals(Map.of("name", "Ann"), new ObjectInputStream(new ByteArrayInputStream(params)).readObject());
    }

    @Test
    void successConsumeMsgReportsToHrmp() {
        DynamicObject input = new DynamicObject();
        input.set("msgcenterbo", 501L);
        input.set("msgsubno", "SUB-1");
        input.set("msgbusinesstype", 77L);
        MsgCenterUtils.successConsumeMsg(input);
        // Each input field is mapped to a DTO field, handleStatus is set to "1", and the report is
        // found by the message center id 501.
        assertEquals(Map.of("msgCenterId", 501L, "msgSubNo", "SUB-1", "businessTypeId", 77L, "handleStatus", "1"), ConsumeMsgService.CONSUMED.get(501L));
    }
}
