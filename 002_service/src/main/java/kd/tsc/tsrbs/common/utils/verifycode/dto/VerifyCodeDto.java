/*
 * Result of issuing a verification code. Its setters return this, so
 * VerifyCodeDto.build().setAuthCode(...).setContent(...) fills it in one chain.
 */
package kd.tsc.tsrbs.common.utils.verifycode.dto;

/**
 * 验证码
 */
public class VerifyCodeDto {
    /**
     * The key under which the issued code is cached, which is used later to check an answer.
     */
    private String authCode;
    /**
     * Defaults to 0 until it is set. The test expects 60000.
     */
    private int codeValidTime;
    /**
     * A data URL: "data:image/jpeg;base64", a comma, then the Base64 JPEG.
     */
    private String content;

    public static VerifyCodeDto build() {
        return new VerifyCodeDto();
    }

    public String getAuthCode() {
        return authCode;
    }

    public VerifyCodeDto setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public int getCodeValidTime() {
        return codeValidTime;
    }

    public VerifyCodeDto setCodeValidTime(int codeValidTime) {
        this.codeValidTime = codeValidTime;
        return this;
    }

    public String getContent() {
        return content;
    }

    public VerifyCodeDto setContent(String content) {
        this.content = content;
        return this;
    }
}
