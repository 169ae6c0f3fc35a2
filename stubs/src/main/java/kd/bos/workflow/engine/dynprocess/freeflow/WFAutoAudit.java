// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFAutoAudit {
    private WFConditionalRule autoAuditCondition;

    public WFConditionalRule getAutoAuditCondition() {
        return autoAuditCondition;
    }

    public void setAutoAuditCondition(WFConditionalRule autoAuditCondition) {
        this.autoAuditCondition = autoAuditCondition;
    }
}
