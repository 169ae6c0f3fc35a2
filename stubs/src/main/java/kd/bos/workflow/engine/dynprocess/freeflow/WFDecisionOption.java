// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

import kd.bos.dataentity.entity.LocaleString;

public class WFDecisionOption {
    private String number;
    private String auditType;
    private boolean defaultDecision;
    private LocaleString name;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setDefaultDecision(boolean defaultDecision) {
        this.defaultDecision = defaultDecision;
    }

    public void setName(LocaleString name) {
        this.name = name;
    }
}
