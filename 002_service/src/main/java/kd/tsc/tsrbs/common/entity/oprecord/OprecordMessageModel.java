/*
 * One operation-log entry, sent in lists to the oprecord queue. MessagingTest shows a list sent as
 * one JSON array in which fields that were not set are left out.
 */
package kd.tsc.tsrbs.common.entity.oprecord;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作日志消息
 */
public class OprecordMessageModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field may stay null, and a null field does not appear in the published JSON.
     */
    private Long recordId;
    private String operation;
    private Long operatorId;
    private Date operateTime;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }
}
