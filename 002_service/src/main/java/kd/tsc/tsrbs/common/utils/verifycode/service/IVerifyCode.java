/*
 * Issues and checks one-time image captchas. getVerifyCode draws a 69x28 image and caches its text
 * under the busType and a fresh random authCode for cacheTimeout. It returns that authCode with
 * the image as a JPEG data URI. checkVerifyCode looks up the same key, so callers must pass the
 * same busType to both; a null busType becomes "login" in each.
 */
package kd.tsc.tsrbs.common.utils.verifycode.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Optional;
import java.util.UUID;

import javax.imageio.ImageIO;

import kd.bos.login.CacheLoginData;
import kd.tsc.tsrbs.common.utils.verifycode.Context;
import kd.tsc.tsrbs.common.utils.verifycode.ImageManger;
import kd.tsc.tsrbs.common.utils.verifycode.dto.VerifyCodeDto;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.util.Asserts;

// 校验码接口
public interface IVerifyCode {
    // 校验码接口， 授权码过期时间设置
    static final int validTime = 1000 * 60;
    // 默认业务类型
    static final String defBusType = "login";
    // 缓存过期时间, 定义
    static final int cacheTimeout = 60;

    /***
     * 获取验证码
     */
    default VerifyCodeDto getVerifyCode(String busType) throws IOException {
        busType = Optional.ofNullable(busType).orElse(defBusType);
        // The random authCode is the cache key that the client must send back when checking.
        String authCode = UUID.randomUUID().toString();
        // 获取随机验证码
        ImageManger imageManager = Context.build().setImageWith(69).setImageHight(28).start();
        // 将图片转换成Base64码
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(imageManager.getImgBuff(), "JPEG", out);
            String content = Base64.encodeBase64String(out.toByteArray());
            String value = imageManager.getCodeStr();
            // 缓存验证码值，供校验使用
            CacheLoginData.setAttribute(busType, authCode, value, cacheTimeout);
            // codeValidTime reports validTime, which is 60,000.
            return VerifyCodeDto.build().setAuthCode(authCode).setCodeValidTime(validTime).setContent("data:image/jpeg;base64," + content);
        }
    }


    /***
     * 校验验证码
     */
    default boolean checkVerifyCode(String busType, String code, String authCode) {
        busType = Optional.ofNullable(busType).orElse(defBusType);
        // A blank code or authCode throws instead of returning false.
        Asserts.notBlank(code, "code");
        Asserts.notBlank(authCode, "authCode");
        String attribute = CacheLoginData.getAttribute(busType, authCode);
        // Missing, expired or already-used entries read as empty and fail.
        if (StringUtils.isEmpty(attribute)) {
            return false;
        }
        // 验证码仅可使用一次
        CacheLoginData.setAttribute(busType, authCode, "", cacheTimeout);
        // The match ignores case: a cached "aB3x" accepts "AB3X".
        if (!attribute.equalsIgnoreCase(code)) {
            return false;
        }
        return true;
    }

}
