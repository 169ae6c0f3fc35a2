/*
 * Provides shared free-flow workflow behaviour: it converts user and audit settings into the
 * workflow engine's participant and bill-setting models, and it starts a dynamically built
 * process. The converters use cglib BeanCopier to copy properties with the same name and type, and
 * subclasses combine them while building task nodes. startFreeFlow validates its arguments, hands
 * the assembled WFProcess to the platform workflow service and logs how long the start took.
 */
package kd.tsc.tsrbs.business.domain.workflow.service;

import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Optional;

import kd.bos.service.ServiceFactory;
import kd.bos.workflow.api.IWorkflowService;
import kd.bos.workflow.engine.dynprocess.freeflow.WFBillSetting;
import kd.bos.workflow.engine.dynprocess.freeflow.WFParticipantModel;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFUserInfo;

import net.sf.cglib.beans.BeanCopier;

import org.apache.commons.lang3.time.StopWatch;
import org.apache.http.util.Asserts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc 自由流程 工作流抽象实现
 */
public abstract class FreeFlowAbstract implements FreeFlowInterface {

    private static final Logger log = LoggerFactory.getLogger(FreeFlowAbstract.class);

    public WFParticipantModel getWfParticipantModel(WFUserInfo wfUser) {
        WFParticipantModel participantModel = new WFParticipantModel();
        // Without a converter, BeanCopier copies only properties whose names and types match
        // exactly between WFUserInfo and WFParticipantModel, and the others keep their defaults.
        BeanCopier
                .create(WFUserInfo.class,
                        WFParticipantModel.class, false)
                .copy(wfUser, participantModel, wfUser);
        return participantModel;
    }

    public WFBillSetting getWfBillSetting(WFAuditInfo wfAudit) {
        WFBillSetting billSetting = new WFBillSetting();
        // The same exact-match copy applies here, from the audit info's properties onto a fresh
        // WFBillSetting.
        BeanCopier
                .create(WFAuditInfo.class,
                        WFBillSetting.class, false)
                .copy(wfAudit, billSetting, wfAudit);
        return billSetting;
    }

    @Override
    public void startFreeFlow(String entityName, String businessKey, WFProcess wfProcess, String operation, Map<String, Object> variables) {
        // These checks run before the try block, so a missing or blank argument fails with the
        // assertion's exception and is not logged below.
        Asserts.notBlank(entityName, "entityName");
        Asserts.notBlank(businessKey, "businessKey");
        Asserts.notNull(wfProcess, "wfProcess");
        Asserts.notBlank(operation, "operation");
        try {
            // A null variables map is replaced by an empty one so the engine always receives a
            // map.
            Map<String, Object> variableMap = Optional.ofNullable(variables).orElseGet(() -> Maps.newHashMap());
            IWorkflowService workflowService = ServiceFactory.getService(IWorkflowService.class);
            StopWatch watch = new StopWatch();
            watch.start();
            workflowService.createProcessAndStart(businessKey, operation, entityName, variableMap, wfProcess);
            watch.stop();
            // Integer division truncates, so a start taking 1999 ms is logged as 1 second.
            log.info("【FreeFlowAbstract】print start work flow time \"{}\" second", watch.getTime() / 1000);
        } catch (Exception e) {
            Gson gson = new Gson();
            // The exception is serialized to JSON for the log and then rethrown unchanged, so
            // callers still see the original failure.
            log.error("启动自由流报错-原因:{}", gson.toJson(e));
            throw e;
        }
    }
}
