// Stand-in of the host platform's API.
package kd.bos.service;

import kd.bos.workflow.api.WorkflowEngine;

public class ServiceFactory {
    /**
     * Serves the one service the stand-in has: the in-memory workflow engine.
     */
    public static <T> T getService(Class<T> type) {
        return type.cast(WorkflowEngine.INSTANCE);
    }
}
