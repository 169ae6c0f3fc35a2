// Stand-in of the host platform's API.
package kd.bos.workflow.engine.dynprocess.freeflow;

public class WFAutoTaskExtItf {
    private String extItf;

    public String getExtItf() {
        return extItf;
    }

    public void setExtItf(String extItf) {
        this.extItf = extItf;
    }
}
