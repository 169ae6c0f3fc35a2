/*
 * Checks SmsServiceImpl's shared singleton. sendSms must publish a message-center message built
 * from the model, and must refuse missing fields without publishing anything. limitSendSms must
 * allow three sends per phone, then throw, and let sends through again once the window or the lock
 * time runs out.
 */
package kd.tsc.tsrbs.business.domain.sms;

import static kd.bos.servicehelper.workflow.MessageCenterServiceHelper.MESSAGES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kd.bos.exception.KDBizException;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.tsc.tsrbs.business.domain.sms.entity.SmsModel;
import kd.tsc.tsrbs.business.domain.sms.service.SmsServiceImpl;

import org.junit.jupiter.api.Test;

class SmsServiceImplTest {
    /**
     * All tests use the same singleton, so each one uses its own phone numbers and counts left by
     * one test cannot trip another.
     */
    private final SmsServiceImpl service = SmsServiceImpl.Singleton.INSTANCE.getInstance();

    /**
     * Sets a maximum of 3 sends and no lock time. Callers add a lock time where they need one.
     */
    private static SmsModel sms(String phone, int time, TimeUnit unit) {
        SmsModel model = new SmsModel();
        model.setTitle("Interview");
        model.setOptUserId(7L);
        model.setPhone(phone);
        model.setContent("At 10:00");
        model.setBusKey("interview");
        model.setMaxSendNumber(3);
        model.setTime(time);
        model.setTimeUnit(unit);
        return model;
    }

    @Test
    void sendSmsReachesTheMessageCenterAndRefusesMissingFields() {
        // MESSAGES is keyed by the id that sendSms returns, which is how the sent message is
        // found.
        MessageInfo message = MESSAGES.get(service.sendSms(sms("138001", 1, TimeUnit.HOURS)));
        // The phone is expected twice, under the params "sms" and "phone", each time as a
        // one-element list, with notify type "sms".
        assertEquals(List.of("Interview", "At 10:00", 7L, "sms", List.of("138001"), List.of("138001")), List.of(message.getTitle(),
                message.getContent(), message.getSenderId(), message.getNotifyType(), message.getParams().get("sms"), message.getParams().get("phone")));
        // Message count before the bad calls, so the check at the end can show they published
        // nothing.
        int sent = MESSAGES.size();
        SmsModel noPhone = sms(" ", 1, TimeUnit.HOURS);
        SmsModel noContent = sms("138001", 1, TimeUnit.HOURS);
        noContent.setContent("");
        SmsModel noSender = sms("138001", 1, TimeUnit.HOURS);
        noSender.setOptUserId(null);
        // Each case is refused with IllegalStateException: a blank phone, empty content, or a null
        // sender.
        for (SmsModel model : List.of(noPhone, noContent, noSender)) {
            assertThrows(IllegalStateException.class, () -> service.sendSms(model));
        }
        assertEquals(sent, MESSAGES.size());
    }

    @Test
    void limitSendSmsRefusesPastTheMaximum() throws Exception {
        // Three sends use up the maximum of 3 within the one-hour window.
        for (int i = 0; i < 3; i++) {
            service.limitSendSms(sms("138002", 1, TimeUnit.HOURS));
        }
        int sent = MESSAGES.size();
        // The fourth send is refused, and the count check on the next line shows it published
        // nothing.
        assertThrows(KDBizException.class, () -> service.limitSendSms(sms("138002", 1, TimeUnit.HOURS)));
        assertEquals(sent, MESSAGES.size());
        // A different phone still gets through, so the count is kept per phone.
        service.limitSendSms(sms("138009", 1, TimeUnit.HOURS));
    }

    @Test
    void limitSendSmsCountsPerPhoneWithinTheWindowOrTheLockTime() throws Exception {
        // The window is one hour but the lock time is 300 ms. Waiting past the lock alone must be
        // enough to send again.
        SmsModel locked = sms("138003", 1, TimeUnit.HOURS);
        locked.setLockTime(300);
        locked.setLockTimeUnit(TimeUnit.MILLISECONDS);
        // The same steps run twice: once with a plain 300 ms window and no lock, then with the
        // locked model.
        for (SmsModel model : List.of(sms("138004", 300, TimeUnit.MILLISECONDS), locked)) {
            for (int i = 0; i < 3; i++) {
                service.limitSendSms(model);
            }
            assertThrows(KDBizException.class, () -> service.limitSendSms(model));
            // 350 ms is longer than either 300 ms limit, so the next send must pass.
            Thread.sleep(350);
            service.limitSendSms(model);
        }
    }
}
