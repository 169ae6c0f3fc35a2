// Stand-in of the host platform's API.
package kd.bos.workflow.api;

import java.util.Map;

import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;

public interface IWorkflowService {
    void createProcessAndStart(String businessKey, String operation, String entityName, Map<String, Object> variables, WFProcess process);
}
