/*
 * Turns an SmsModel into an SMS request for the message center and returns the id the message
 * center gives back. Subclasses implement the ISmsService entry points by checking their input and
 * then calling the final sendMessage.
 */
package kd.tsc.tsrbs.business.domain.sms.service;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;

import kd.bos.message.api.MessageChannels;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.tsc.tsrbs.business.domain.sms.entity.SmsModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>功能描述：短信业务接口</b>
 */
public abstract  class AbstractSmsService implements ISmsService {
    private static final Logger logger = LoggerFactory.getLogger(AbstractSmsService.class);

    /**
     * Sets title, sender, content and the SMS notify channel from the model, then returns the
     * message center's id boxed as a Long.
     */
    public final Long sendMessage(SmsModel smsModel) {
        MessageInfo message = new MessageInfo();
        message.setType("message");
        message.setNotifyType(MessageChannels.SMS.getNumber());
        message.setTitle(smsModel.getTitle());
        message.setSenderId(smsModel.getOptUserId());
        HashMap<String, Object> paramMap = Maps.newHashMapWithExpectedSize(4);
        // The phone goes into the params twice, under the SMS channel number and under "phone",
        // each as a one-element list.
        paramMap.put(MessageChannels.SMS.getNumber(), Collections.singletonList(smsModel.getPhone()));
        paramMap.put("phone", Collections.singletonList(smsModel.getPhone()));
        message.setParams(paramMap);
        message.setContent(smsModel.getContent());
        long msgId = MessageCenterServiceHelper.sendMessage(message);
        return msgId;
    }
}
