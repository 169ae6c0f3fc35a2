// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

import java.util.List;

public class WFParticipantModel {
    private List<Long> participants;

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }
}
