/*
 * Builds the nodes of a free-flow workflow process from the module's info objects and completes
 * tasks on it. A caller first creates the WFProcess with initProcess and then passes it to the
 * task initializers. Each initializer constructs its node against that process, fills it from the
 * matching info object and reuses the inherited participant and bill-setting converters.
 * completeTask validates its arguments and forwards them to the platform helper. The single shared
 * instance is exposed through the freeFlowImpl field.
 */
package kd.tsc.tsrbs.business.domain.workflow.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.lang.Lang;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.workflow.WorkflowServiceHelper;
import kd.bos.workflow.engine.dynprocess.freeflow.WFAuditTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFAutoTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFAutoTaskExtItf;
import kd.bos.workflow.engine.dynprocess.freeflow.WFDecisionOption;
import kd.bos.workflow.engine.dynprocess.freeflow.WFJointAuditTask;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;
import kd.bos.workflow.engine.dynprocess.freeflow.WFUserTask;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAutoInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFJointAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFProcessInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFUserInfo;

import net.sf.cglib.beans.BeanCopier;

import org.apache.http.util.Asserts;

/**
 * @desc 自由流程 工作流实现
 */
public final class FreeFlowImpl extends FreeFlowAbstract {

    /**
     * Eagerly created singleton; the private constructor below stops other instances from being
     * made.
     */
    public static final FreeFlowImpl freeFlowImpl = new FreeFlowImpl();

    private FreeFlowImpl() {
    }

    @Override
    public WFProcess initProcess(WFProcessInfo processInfo) {
        Asserts.notNull(processInfo, "processInfo");
        WFProcess wfProcess = new WFProcess();
        // Properties of WFProcessInfo are copied onto a fresh WFProcess, which must exist before
        // any task because every task constructor takes it.
        BeanCopier
                .create(WFProcessInfo.class,
                        WFProcess.class, true)
                .copy(processInfo, wfProcess, processInfo);
        return wfProcess;
    }

    @Override
    public WFUserTask initWFUserTask(WFProcess wfProcess, WFUserInfo wfUser) {
        Asserts.notNull(wfUser, "wfUser");
        WFUserTask wfUserTask = new WFUserTask(wfProcess);
        BeanCopier
                .create(WFUserInfo.class,
                        WFUserTask.class, false)
                .copy(wfUser, wfUserTask, wfUser);
        // Participant data is copied a second time from the same WFUserInfo into a separate
        // WFParticipantModel.
        wfUserTask.setParticipant(getWfParticipantModel(wfUser));
        // An absent or empty option list falls back to a single default approve option numbered
        // submit, so a user task always ends up with at least one decision option.
        wfUserTask.setDecisionOptions(CollectionUtils.isEmpty(wfUser.getDecisionOptions()) ? initUserWFDecisionOptions() : wfUser.getDecisionOptions());
        return wfUserTask;
    }

    @Override
    public WFAuditTask initWFAuditTask(WFProcess wfProcess, WFAuditInfo wfAudit) {
        Asserts.notNull(wfAudit, "wfAudit");
        WFAuditTask wfAuditTask = new WFAuditTask(wfProcess);
        BeanCopier
                .create(WFAuditInfo.class,
                        WFAuditTask.class, false)
                .copy(wfAudit, wfAuditTask, wfAudit);
        // Passing wfAudit to helpers typed on WFUserInfo and WFAuditInfo means audit info supplies
        // both the participant and the bill-setting properties.
        wfAuditTask.setParticipant(getWfParticipantModel(wfAudit));
        wfAuditTask.setBillSetting(getWfBillSetting(wfAudit));
        //单据设置 前置自动审批
        Optional.ofNullable(wfAudit.getAutoAudit())
                .ifPresent(wfd -> wfd.getAutoAuditCondition().setElementid(wfAuditTask.getId()));
        //单据设置 流转条件设置
        Optional.ofNullable(wfAudit.getSkipCondition())
                .ifPresent(wfConditionalRule -> wfConditionalRule.setElementid(wfAuditTask.getId()));
        // Before returning, the optional auto-audit condition and skip condition are bound to this
        // node by setting their element id to the task's id; a null rule is left untouched.
        return wfAuditTask;
    }

    @Override
    public WFAutoTask initWFAutoTask(WFProcess wfProcess, WFAutoInfo wfAuto) {
        Asserts.notNull(wfAuto, "wfAuto");
        WFAutoTask wfAutoTask = new WFAutoTask(wfProcess);
        // Only the name and the extension interface are taken from the info object, and no bean
        // copy is made, so other WFAutoInfo properties are not applied.
        wfAutoTask.setName(wfAuto.getName());
        WFAutoTaskExtItf service = new WFAutoTaskExtItf();
        service.setExtItf(wfAuto.getExtItf());
        wfAutoTask.setService(service);
        return wfAutoTask;
    }

    @Override
    public WFJointAuditTask initWFJointAuditTask(WFProcess wfProcess, WFJointAuditInfo wfJointAudit) {
        Asserts.notNull(wfJointAudit, "wfJointAudit");
        // Built like an audit task, except that no auto-audit or skip conditions are bound to the
        // node.
        WFJointAuditTask wfJointTask = new WFJointAuditTask(wfProcess);
        BeanCopier
                .create(WFJointAuditInfo.class,
                        WFJointAuditTask.class, false)
                .copy(wfJointAudit, wfJointTask, wfJointAudit);
        wfJointTask.setParticipant(getWfParticipantModel(wfJointAudit));
        wfJointTask.setBillSetting(getWfBillSetting(wfJointAudit));
        return wfJointTask;
    }

    @Override
    public void completeTask(String businessKey, String nodeId, Long userId, String decOptionNumber, String auditMessage, boolean checkUser) {
        Asserts.notBlank(businessKey, "businessKey");
        Asserts.notBlank(nodeId, "nodeId");
        Asserts.notNull(userId, "userId");
        Asserts.notBlank(decOptionNumber, "decOptionNumber");
        Asserts.notBlank(auditMessage, "auditMessage");
        // checkUser is passed through unchanged, and every other argument must be present and
        // non-blank, so an empty audit message is rejected.
        WorkflowServiceHelper.completeTask(businessKey, nodeId, userId, decOptionNumber, auditMessage, checkUser);
    }

    private List<WFDecisionOption> initUserWFDecisionOptions() {
        // A new list is built on every call, so one task's options are never shared with
        // another's.
        final List<WFDecisionOption> decisionOptions = new ArrayList<>();
        WFDecisionOption agreeOption = new WFDecisionOption();
        agreeOption.setAuditType("approve");
        agreeOption.setDefaultDecision(true);
        agreeOption.setNumber("submit");
        LocaleString localeString = new LocaleString();
        // Both Chinese locales use the same resource text, while English gets a fixed literal.
        localeString.put(Lang.zh_CN.name(), ResManager.loadKDString("提交", "", ""));
        localeString.put(Lang.zh_TW.name(), ResManager.loadKDString("提交", "", ""));
        localeString.put(Lang.en_US.name(), "Agree");
        agreeOption.setName(localeString);
        decisionOptions.add(agreeOption);
        return decisionOptions;
    }
}
