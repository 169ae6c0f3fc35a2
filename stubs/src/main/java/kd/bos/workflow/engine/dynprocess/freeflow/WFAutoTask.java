// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFAutoTask {
    private String name;
    private WFAutoTaskExtItf service;

    public WFAutoTask(WFProcess process) {
        process.getTasks().add(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WFAutoTaskExtItf getService() {
        return service;
    }

    public void setService(WFAutoTaskExtItf service) {
        this.service = service;
    }
}
