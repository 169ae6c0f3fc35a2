/*
 * Checks the default methods of IVerifyCode. They issue a JPEG code image with its code cached
 * under the returned key, and the check accepts the right code once, ignoring case.
 */
package kd.tsc.tsrbs.common.utils.verifycode;

import static kd.bos.login.CacheLoginData.getAttribute;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import kd.tsc.tsrbs.common.utils.verifycode.dto.VerifyCodeDto;
import kd.tsc.tsrbs.common.utils.verifycode.service.IVerifyCode;

import org.junit.jupiter.api.Test;

class VerifyCodeTest {
    /**
     * An anonymous class with no overrides compiles only because every method of IVerifyCode has a
     * default body, and those bodies are what runs here.
     */
    private final IVerifyCode verifyCode = new IVerifyCode() { };

    @Test
    void getVerifyCodeGivesAJpegAndKeepsItsCode() throws Exception {
        // A null type still stores the code under "login", as the lookup below shows.
        VerifyCodeDto dto = verifyCode.getVerifyCode(null);
        String[] content = dto.getContent().split(",");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(content[1])));
        // Expected: validity 60000, a 69 by 28 image, and a cached code of four capital letters or
        // digits.
        assertEquals(List.of(60000, "data:image/jpeg;base64", 69, 28, true), List.of(dto.getCodeValidTime(), content[0],
                image.getWidth(), image.getHeight(), getAttribute("login", dto.getAuthCode()).matches("[A-Z0-9]{4}")));
    }

    @Test
    void checkVerifyCodePassesTheRightCodeOnce() throws Exception {
        VerifyCodeDto dto = verifyCode.getVerifyCode(null);
        String code = getAttribute("login", dto.getAuthCode());
        VerifyCodeDto other = verifyCode.getVerifyCode("login");
        String otherCode = getAttribute("login", other.getAuthCode());
        // The lowercase right code passes, then the same code fails because it is used up. For the
        // other code, the wrong answer fails and uses it up, so the right code then fails too.
        assertEquals(List.of(true, false, false, false), List.of(verifyCode.checkVerifyCode(null, code.toLowerCase(), dto.getAuthCode()),
                verifyCode.checkVerifyCode(null, code, dto.getAuthCode()), verifyCode.checkVerifyCode("login", "wrong", other.getAuthCode()),
                verifyCode.checkVerifyCode("login", otherCode, other.getAuthCode())));
        // A blank answer throws IllegalStateException instead of returning false.
        assertThrows(IllegalStateException.class, () -> verifyCode.checkVerifyCode(null, " ", dto.getAuthCode()));
    }
}
