// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFJointAuditTask extends WFAuditTask {
    public WFJointAuditTask(WFProcess process) {
        super(process);
    }
}
