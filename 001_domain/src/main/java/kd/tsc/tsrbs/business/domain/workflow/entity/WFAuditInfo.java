/*
 * Describes an audit task: the user-task data plus an auto-audit setting and a skip condition,
 * which initWFAuditTask places in the task's bill setting.
 */
package kd.tsc.tsrbs.business.domain.workflow.entity;

import kd.bos.workflow.engine.dynprocess.freeflow.WFAutoAudit;
import kd.bos.workflow.engine.dynprocess.freeflow.WFConditionalRule;

/**
 * 自由流程审批任务信息
 */
public class WFAuditInfo extends WFUserInfo {
    private WFAutoAudit autoAudit;
    /**
     * In FreeFlowImplTest, both this condition and the auto-audit condition get the task id, "a1",
     * as their element id.
     */
    private WFConditionalRule skipCondition;

    public WFAutoAudit getAutoAudit() {
        return autoAudit;
    }

    public void setAutoAudit(WFAutoAudit autoAudit) {
        this.autoAudit = autoAudit;
    }

    public WFConditionalRule getSkipCondition() {
        return skipCondition;
    }

    public void setSkipCondition(WFConditionalRule skipCondition) {
        this.skipCondition = skipCondition;
    }
}
