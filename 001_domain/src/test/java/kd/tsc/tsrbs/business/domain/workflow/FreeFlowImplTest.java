/*
 * Checks FreeFlowImpl, the shared implementation of FreeFlowInterface, against the workflow
 * engine's recorded state. The tests cover building a process with four kinds of task, starting it
 * under a business key, and completing one of its tasks.
 */
package kd.tsc.tsrbs.business.domain.workflow;

import static kd.bos.workflow.api.WorkflowEngine.INSTANCE;
import static kd.tsc.tsrbs.business.domain.workflow.service.FreeFlowImpl.freeFlowImpl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.bos.workflow.engine.dynprocess.freeflow.WFAutoAudit;
import kd.bos.workflow.engine.dynprocess.freeflow.WFConditionalRule;
import kd.bos.workflow.engine.dynprocess.freeflow.WFProcess;
import kd.bos.workflow.engine.dynprocess.freeflow.WFUserTask;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFAutoInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFJointAuditInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFProcessInfo;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFUserInfo;

import org.junit.jupiter.api.Test;

class FreeFlowImplTest {
    /**
     * Built from an empty description. A new test instance per method gives each test its own
     * process.
     */
    private final WFProcess process = freeFlowImpl.initProcess(new WFProcessInfo());

    /**
     * Gives each task id "x" the name "task x" and participant 1, so the checks can rebuild the
     * expected name from the id.
     */
    private static <T extends WFUserInfo> T info(T info, String id) {
        info.setId(id);
        info.setName("task " + id);
        info.setParticipants(List.of(1L));
        return info;
    }

    @Test
    void buildsAProcessWithItsFourTasks() {
        WFProcessInfo processInfo = new WFProcessInfo();
        processInfo.setName("Offer approval");
        WFAuditInfo auditInfo = info(new WFAuditInfo(), "a1");
        auditInfo.setAutoAudit(new WFAutoAudit());
        auditInfo.getAutoAudit().setAutoAuditCondition(new WFConditionalRule());
        auditInfo.setSkipCondition(new WFConditionalRule());
        WFAutoInfo autoInfo = new WFAutoInfo();
        autoInfo.setName("notify");
        autoInfo.setExtItf("kd.tsc.Notify");
        var user = freeFlowImpl.initWFUserTask(process, info(new WFUserInfo(), "u1"));
        var audit = freeFlowImpl.initWFAuditTask(process, auditInfo);
        var auto = freeFlowImpl.initWFAutoTask(process, autoInfo);
        var joint = freeFlowImpl.initWFJointAuditTask(process, info(new WFJointAuditInfo(), "j1"));
        // Tasks are kept in call order: user, audit, auto, joint audit.
        assertEquals(List.of(user, audit, auto, joint), process.getTasks());
        // The auto task is left out because it is checked on its own. The other three must carry
        // the helper's name and participants.
        for (WFUserTask task : List.of(user, audit, joint)) {
            assertEquals(List.of("task " + task.getId(), List.of(1L)), List.of(task.getName(), task.getParticipant().getParticipants()));
        }
        // Expected: the process name from the info; the auto task's name and extItf; the task id
        // "a1" as element id of both audit conditions; and a default "submit" option on the user
        // task.
        assertEquals(List.of("Offer approval", "notify", "kd.tsc.Notify", "a1", "a1", List.of("submit")), List.of(freeFlowImpl.initProcess(processInfo).getName(),
                auto.getName(), auto.getService().getExtItf(), audit.getBillSetting().getAutoAudit().getAutoAuditCondition().getElementid(),
                audit.getBillSetting().getSkipCondition().getElementid(), user.getDecisionOptions().stream().map(option -> option.getNumber()).toList()));
    }

    @Test
    void startsAFreeFlowOnceUnderItsBusinessKeyAndRefusesABlankEntity() {
        freeFlowImpl.startFreeFlow("tsrbs_offer", "offer-1", process, "submit", null);
        // Null variables are stored as an empty map, keyed by the business key.
        assertEquals(List.of(process, Map.of()), List.of(INSTANCE.processes.get("offer-1"), INSTANCE.variables.get("offer-1")));
        // A blank entity name fails with IllegalStateException, and the check on "offer-2" below
        // shows nothing was started for it.
        assertThrows(IllegalStateException.class, () -> freeFlowImpl.startFreeFlow(" ", "offer-2", process, "submit", null));
        // A second start under "offer-1" is refused with KDBizException.
        assertThrows(KDBizException.class, () -> freeFlowImpl.startFreeFlow("tsrbs_offer", "offer-1", process, "submit", null));
        assertEquals(null, INSTANCE.processes.get("offer-2"));
    }

    @Test
    void completesATaskOfAStartedProcess() {
        // Task u1 must be part of the process before it starts, or completeTask cannot find the
        // node.
        freeFlowImpl.initWFUserTask(process, info(new WFUserInfo(), "u1"));
        freeFlowImpl.startFreeFlow("tsrbs_offer", "offer-3", process, "submit", null);
        freeFlowImpl.completeTask("offer-3", "u1", 1L, "submit", "fine", false);
        // The decision is kept under "offer-3/u1" as option, user and message.
        assertEquals(List.of("submit", 1L, "fine"), INSTANCE.decisions.get("offer-3/u1"));
        // An empty audit message is refused.
        assertThrows(IllegalStateException.class, () -> freeFlowImpl.completeTask("offer-3", "u1", 1L, "submit", "", false));
        // A node id the process does not have, x9, is refused with KDBizException.
        assertThrows(KDBizException.class, () -> freeFlowImpl.completeTask("offer-3", "x9", 1L, "submit", "fine", false));
    }
}
