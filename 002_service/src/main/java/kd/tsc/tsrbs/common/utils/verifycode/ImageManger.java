/*
 * Immutable pair of a drawn verification image and the code shown in it.
 */
package kd.tsc.tsrbs.common.utils.verifycode;

import java.awt.image.BufferedImage;

/**
 * 验证码图片及其验证码
 */
public class ImageManger {
    private final BufferedImage imgBuff;
    private final String codeStr;

    /**
     * Package-private, so only code in this package, such as Context.start, can create it.
     */
    ImageManger(BufferedImage imgBuff, String codeStr) {
        this.imgBuff = imgBuff;
        this.codeStr = codeStr;
    }

    public BufferedImage getImgBuff() {
        return imgBuff;
    }

    public String getCodeStr() {
        return codeStr;
    }
}
