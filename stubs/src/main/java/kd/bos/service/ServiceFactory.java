// Stand-in of the host platform's API.
package kd.bos.service;

import kd.bos.workflow.api.WorkflowEngine;

public class ServiceFactory {
    public static <T> T getService(Class<T> type) {
        return type.cast(WorkflowEngine.INSTANCE);
    }
}
