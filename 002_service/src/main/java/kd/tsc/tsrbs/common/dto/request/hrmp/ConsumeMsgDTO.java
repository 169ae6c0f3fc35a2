/*
 * Consume result for one message-center message. The field names match the keys that MessagingTest
 * expects hrmp to receive, and HrmpRpcServiceImpl sends this object on.
 */
package kd.tsc.tsrbs.common.dto.request.hrmp;

/**
 * 消息中心消费信息
 */
public class ConsumeMsgDTO {
    /**
     * In MessagingTest this is taken from the input's msgcenterbo field, for example 501.
     */
    private Long msgCenterId;
    private String msgSubNo;
    private Long businessTypeId;
    /**
     * Text status. A successful consume is expected to report "1".
     */
    private String handleStatus;

    public Long getMsgCenterId() {
        return msgCenterId;
    }

    public void setMsgCenterId(Long msgCenterId) {
        this.msgCenterId = msgCenterId;
    }

    public String getMsgSubNo() {
        return msgSubNo;
    }

    public void setMsgSubNo(String msgSubNo) {
        this.msgSubNo = msgSubNo;
    }

    public Long getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(Long businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }
}
