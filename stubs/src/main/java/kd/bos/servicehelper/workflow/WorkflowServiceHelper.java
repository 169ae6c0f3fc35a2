// Stand-in of the host platform's API.
package kd.bos.servicehelper.workflow;

import java.util.List;

import kd.bos.exception.KDBizException;
import kd.bos.workflow.api.WorkflowEngine;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;
import kd.bos.workflow.engine.dynprocess.freeflow.WFUserTask;

public class WorkflowServiceHelper {
    /**
     * Only records the decision in WorkflowEngine; the platform completes the task.
     */
    public static void completeTask(String businessKey, String nodeId, Long userId, String decOptionNumber, String auditMessage, boolean checkUser) {
        WFProcess process = WorkflowEngine.INSTANCE.processes.get(businessKey);
        if (process == null || process.getTasks().stream().noneMatch(task -> task instanceof WFUserTask && nodeId.equals(((WFUserTask) task).getId()))) {
            throw new KDBizException("No node " + nodeId + " under " + businessKey);
        }
        WorkflowEngine.INSTANCE.decisions.put(businessKey + "/" + nodeId, List.of(decOptionNumber, userId, auditMessage));
    }
}
