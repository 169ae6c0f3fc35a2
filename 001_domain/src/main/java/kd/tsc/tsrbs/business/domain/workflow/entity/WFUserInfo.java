/*
 * Describes a user task and is the base of the audit and joint-audit descriptions. initWFUserTask
 * copies its id, name and participants into the new task.
 */
package kd.tsc.tsrbs.business.domain.workflow.entity;

import java.util.List;

import kd.bos.workflow.engine.dynprocess.freeflow.WFDecisionOption;

import net.sf.cglib.core.Converter;

/**
 * 自由流程用户任务信息
 */
public class WFUserInfo implements Converter {
    private String id;
    private String name;
    /**
     * User ids of the task's participants, for example [1] in the tests.
     */
    private List<Long> participants;
    /**
     * Choices offered on the task. When this is left null, FreeFlowImplTest expects the task to
     * offer a single "submit" option.
     */
    private List<WFDecisionOption> decisionOptions;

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

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public List<WFDecisionOption> getDecisionOptions() {
        return decisionOptions;
    }

    public void setDecisionOptions(List<WFDecisionOption> decisionOptions) {
        this.decisionOptions = decisionOptions;
    }

    /**
     * Passes each value through unchanged when a cglib BeanCopier copies with this converter.
     */
    @Override
    public Object convert(Object value, Class target, Object context) {
        return value;
    }
}
