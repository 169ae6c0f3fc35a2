/*
 * Sends SMS through the inherited message-center path, with an optional per-phone limit. That
 * limit is a counter in a distributed cache, keyed by business key plus phone. The counter's
 * expiry comes from the model's time window on the first send. Near the limit it may instead take
 * the model's lock time. A shared instance is available through the Singleton enum.
 */
package kd.tsc.tsrbs.business.domain.sms.service;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.exception.KDBizException;
import kd.tsc.tsrbs.business.domain.sms.entity.SmsModel;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.util.Asserts;

public class SmsServiceImpl extends AbstractSmsService{

    private DistributeSessionlessCache redisCache =CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache();

    @Override
    public Long sendSms(SmsModel smsModel){
        Asserts.notBlank(smsModel.getPhone(), "phone");
        Asserts.notBlank(smsModel.getContent(), "content");
        Asserts.notNull(smsModel.getOptUserId(), "optUserId");
        return sendMessage(smsModel);
    }

    @Override
    public Long limitSendSms(SmsModel smsModel) throws KDBizException, Exception {
        Asserts.notBlank(smsModel.getPhone(), "phone");
        Asserts.notBlank(smsModel.getContent(), "content");
        Asserts.notNull(smsModel.getOptUserId(), "optUserId");
        // The key is the business key and phone joined with no separator, so busKey "reg" and
        // phone "555" give "reg555".
        String key = smsModel.getBusKey()+smsModel.getPhone();
        String sendNumer =(String) redisCache.get(key);
        // A stored count already at the maximum blocks the send; with a maximum of 3, a stored "3"
        // throws and no SMS goes out.
        if(StringUtils.isNotEmpty(sendNumer) && Long.parseLong(sendNumer)>=smsModel.getMaxSendNumber()){
            throw  new KDBizException("Number of times the maximum limit has been exceeded "+smsModel.getMaxSendNumber());
        }
        // No counter yet, so this first send creates it with the model's time and unit as expiry.
        if(StringUtils.isEmpty(sendNumer)){
            redisCache.inc(key,smsModel.getTime().intValue(),smsModel.getTimeUnit());
        }else{
            setLockTime(smsModel, key, sendNumer);
        }
        return sendMessage(smsModel);
    }

    private void setLockTime(SmsModel smsModel, String key, String sendNumer) {
        // Without both lock settings the counter is only incremented.
        if(smsModel.getLockTime()==null||smsModel.getLockTimeUnit()==null){
            redisCache.inc(key);
            return;
        }
        // With a maximum of 3 and a stored "2", 2 >= 2, so this third send increments with the
        // lock time and unit as expiry arguments; a stored "1" increments plainly.
        if(Long.parseLong(sendNumer)>=smsModel.getMaxSendNumber()-1){
            redisCache.inc(key,smsModel.getLockTime().intValue(),smsModel.getLockTimeUnit());
        }else{
            redisCache.inc(key);
        }
    }

    /**
     * The enum constructor runs once, when INSTANCE is first initialised, so getInstance always
     * returns the same SmsServiceImpl.
     */
    public enum Singleton {
        /**
         * 枚举单例
         */
        INSTANCE;

        private SmsServiceImpl instance;

        Singleton() {
            instance = new SmsServiceImpl();
        }

        public SmsServiceImpl getInstance() {
            return instance;
        }
    }
}
