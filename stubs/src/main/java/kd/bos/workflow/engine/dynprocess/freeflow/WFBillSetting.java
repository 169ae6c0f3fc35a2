// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFBillSetting {
    private WFAutoAudit autoAudit;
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
