/*
 * Prints one result per service, each read back from where the call left it, such as the first MQ
 * publisher, the HR producer's list or the engine's process map. The steps are independent, except
 * that a request user is bound before publishAction so the HR message has a sender.
 */
package example;

import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.login.CacheLoginData;
import kd.bos.mq.MQFactory;
import kd.bos.workflow.api.WorkflowEngine;
import kd.hr.hbp.business.servicehelper.HRProducerServiceHelper;
import kd.tsc.tsrbs.business.domain.oprecord.service.OprecordMQ;
import kd.tsc.tsrbs.business.domain.sms.entity.SmsModel;
import kd.tsc.tsrbs.business.domain.sms.service.SmsServiceImpl;
import kd.tsc.tsrbs.business.domain.stdrsm.service.StdRsmCommonService;
import kd.tsc.tsrbs.business.domain.util.MsgCenterUtils;
import kd.tsc.tsrbs.business.domain.workflow.entity.WFProcessInfo;
import kd.tsc.tsrbs.business.domain.workflow.service.FreeFlowImpl;
import kd.tsc.tsrbs.common.entity.oprecord.OprecordMessageModel;
import kd.tsc.tsrbs.common.utils.verifycode.dto.VerifyCodeDto;
import kd.tsc.tsrbs.common.utils.verifycode.service.IVerifyCode;

/**
 * Calls each service once on made-up input, through the stand-ins of stubs/.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Only the sender, phone and content are set, the three fields sendSms refuses when
        // missing. No limits are set, since sendSms is used instead of limitSendSms.
        SmsModel sms = new SmsModel();
        sms.setOptUserId(1L);
        sms.setPhone("13800000000");
        sms.setContent("Your interview is at 10:00");
        System.out.println("SMS message id: " + SmsServiceImpl.Singleton.INSTANCE.getInstance().sendSms(sms));

        OprecordMessageModel record = new OprecordMessageModel();
        record.setOperation("save");
        OprecordMQ.sendOpRecordChangeMessage(List.of(record));
        // Prints the JSON array published for the one record.
        System.out.println("Queue tsc: " + MQFactory.get().publishers.get(0).published);

        // Must come before publishAction, which takes the sender from the bound request user.
        RequestContext.bind(1L);
        MsgCenterUtils.publishAction("PUB01", 7L, "Offer", 3L, Map.of("candidate", "Ann"));
        System.out.println("HR message: " + HRProducerServiceHelper.PUBLISHED.get(0).keySet());

        AbstractFormPlugin plugin = new AbstractFormPlugin() { };
        // Gives the plugin's own form an app id before the resume page is opened from it.
        plugin.getView().getFormShowParameter().setAppId("tstpm");
        StdRsmCommonService.getInstance().showStandardResumePage(plugin, 42L);
        System.out.println("Resume page: " + ((FormShowParameter) plugin.getView().shown.get(0)).getPageId());

        // Starts an empty process with null variables under the business key "offer-1".
        FreeFlowImpl.freeFlowImpl.startFreeFlow("tsrbs_offer", "offer-1", FreeFlowImpl.freeFlowImpl.initProcess(new WFProcessInfo()), "submit", null);
        System.out.println("Free flows started: " + WorkflowEngine.INSTANCE.processes.keySet());

        IVerifyCode verifyCode = new IVerifyCode() { };
        VerifyCodeDto dto = verifyCode.getVerifyCode(null);
        // Reads the issued code back from the login cache, using the returned key.
        String code = CacheLoginData.getAttribute("login", dto.getAuthCode());
        // The string is built left to right, so the first check runs first and passes, and the
        // second then fails because the code is already used.
        System.out.println("Verification code " + code + ": " + verifyCode.checkVerifyCode(null, code, dto.getAuthCode())
                + ", then " + verifyCode.checkVerifyCode(null, code, dto.getAuthCode()));
    }
}
