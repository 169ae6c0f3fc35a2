// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

import java.util.List;

public class WFUserTask {
    private String id;
    private String name;
    private WFParticipantModel participant;
    private List<WFDecisionOption> decisionOptions;

    public WFUserTask(WFProcess process) {
        process.getTasks().add(this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WFParticipantModel getParticipant() {
        return participant;
    }

    public void setParticipant(WFParticipantModel participant) {
        this.participant = participant;
    }

    public List<WFDecisionOption> getDecisionOptions() {
        return decisionOptions;
    }

    public void setDecisionOptions(List<WFDecisionOption> decisionOptions) {
        this.decisionOptions = decisionOptions;
    }
}
