/*
 * Builds a workflow step by step and then runs it. First the process is created, then tasks are
 * added to it, then it is started for one business record, and finally tasks are completed by node
 * id. FreeFlowImplTest shows that tasks are kept in the order the init methods are called.
 */
package kd.tsc.tsrbs.business.domain.workflow.service;

import java.util.Map;

import kd.bos.workflow.engine.dynprocess.freeflow.WFAuditTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFAutoTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFJointAuditTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;
import kd.bos.workflow.engine.dynprocess.freeflow.WFUserTask;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAutoInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFJointAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFProcessInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFUserInfo;

/**
 * @desc 自由流程 工作流接口
 */
public interface FreeFlowInterface {

    WFProcess initProcess(WFProcessInfo processInfo);

    WFUserTask initWFUserTask(WFProcess wfProcess, WFUserInfo wfUser);

    WFAuditTask initWFAuditTask(WFProcess wfProcess, WFAuditInfo wfAudit);

    WFAutoTask initWFAutoTask(WFProcess wfProcess, WFAutoInfo wfAuto);

    WFJointAuditTask initWFJointAuditTask(WFProcess wfProcess, WFJointAuditInfo wfJointAudit);

    /**
     * FreeFlowImplTest expects a blank entity name, or a business key that has already been
     * started, to be refused, and null variables to be stored as an empty map.
     */
    void startFreeFlow(String entityName, String businessKey, WFProcess wfProcess, String operation, Map<String, Object> variables);

    /**
     * Records the option, the user and the message against nodeId of the process started under
     * businessKey. The tests expect an empty message or an unknown node to be refused.
     */
    void completeTask(String businessKey, String nodeId, Long userId, String decOptionNumber, String auditMessage, boolean checkUser);
}
