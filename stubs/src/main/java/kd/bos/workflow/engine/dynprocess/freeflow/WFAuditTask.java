// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFAuditTask extends WFUserTask {
    private WFBillSetting billSetting;

    public WFAuditTask(WFProcess process) {
        super(process);
    }

    public WFBillSetting getBillSetting() {
        return billSetting;
    }

    public void setBillSetting(WFBillSetting billSetting) {
        this.billSetting = billSetting;
    }
}
