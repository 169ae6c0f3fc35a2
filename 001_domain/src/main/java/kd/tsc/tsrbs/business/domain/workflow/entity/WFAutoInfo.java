/*
 * Describes an automatic task. initWFAutoTask uses name as the task name and extItf for the task's
 * service, for example "kd.tsc.Notify".
 */
package kd.tsc.tsrbs.business.domain.workflow.entity;

/**
 * 自由流程自动任务信息
 */
public class WFAutoInfo {
    private String name;
    private String extItf;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtItf() {
        return extItf;
    }

    public void setExtItf(String extItf) {
        this.extItf = extItf;
    }
}
