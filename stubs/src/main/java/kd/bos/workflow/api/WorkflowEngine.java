// Stand-in of the host platform's API.
package kd.bos.workflow.api;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.exception.KDBizException;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;

public class WorkflowEngine implements IWorkflowService {
    public static final WorkflowEngine INSTANCE = new WorkflowEngine();
    public final Map<String, WFProcess> processes = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> variables = new ConcurrentHashMap<>();
    // per "businessKey/nodeId": decision, user id, message
    public final Map<String, List<Object>> decisions = new ConcurrentHashMap<>();

    /**
     * Only stores the process and variables; nothing is started, whereas the platform starts the
     * process.
     */
    @Override
    public void createProcessAndStart(String businessKey, String operation, String entityName, Map<String, Object> variables, WFProcess process) {
        if (processes.putIfAbsent(businessKey, process) != null) {
            throw new KDBizException("already started: " + businessKey);
        }
        this.variables.put(businessKey, variables);
    }
}
