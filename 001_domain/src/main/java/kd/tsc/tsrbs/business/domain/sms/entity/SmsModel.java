/*
 * Holds one SMS request: the sender, the phone, the title and text, and the limits that
 * limitSendSms applies to each phone. Every field is a nullable wrapper with no default, so any
 * limit that is not set stays null.
 */
package kd.tsc.tsrbs.business.domain.sms.entity;

import java.util.concurrent.TimeUnit;

/**
 * <b>功能描述：短信</b>
 */
public class SmsModel {
    private String title;
    /**
     * Id of the sending user. sendSms refuses null, and the test reads this value back as the
     * message's sender id.
     */
    private Long optUserId;
    /**
     * Recipient number. sendSms refuses a blank value such as a single space.
     */
    private String phone;
    /**
     * Message text. sendSms refuses empty text.
     */
    private String content;
    private String busKey;
    /**
     * How many sends limitSendSms allows for one phone. With 3, the fourth call throws
     * KDBizException.
     */
    private Integer maxSendNumber;
    /**
     * Length of the counting window, in timeUnit. With 300 milliseconds the phone may send again
     * once the window has passed.
     */
    private Integer time;
    private TimeUnit timeUnit;
    /**
     * Optional block after the limit is hit, in lockTimeUnit. In the tests a 300 ms lock frees the
     * phone long before its one-hour window ends.
     */
    private Integer lockTime;
    private TimeUnit lockTimeUnit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getOptUserId() {
        return optUserId;
    }

    public void setOptUserId(Long optUserId) {
        this.optUserId = optUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusKey() {
        return busKey;
    }

    public void setBusKey(String busKey) {
        this.busKey = busKey;
    }

    public Integer getMaxSendNumber() {
        return maxSendNumber;
    }

    public void setMaxSendNumber(Integer maxSendNumber) {
        this.maxSendNumber = maxSendNumber;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public Integer getLockTime() {
        return lockTime;
    }

    public void setLockTime(Integer lockTime) {
        this.lockTime = lockTime;
    }

    public TimeUnit getLockTimeUnit() {
        return lockTimeUnit;
    }

    public void setLockTimeUnit(TimeUnit lockTimeUnit) {
        this.lockTimeUnit = lockTimeUnit;
    }
}
