package kd.tsc.tsrbs.business.domain.sms.service;

import kd.tsc.tsrbs.business.domain.sms.entity.SmsModel;

/**
 * <b>功能描述：短信业务接口</b>
 */
public interface ISmsService {

    /**
     * 发送短信
     */
    Long sendSms(SmsModel smsModel);

    /**
     * 限制发送次数地发送短信
     */
    Long limitSendSms(SmsModel smsModel) throws Exception;
}
