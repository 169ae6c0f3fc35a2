/*
 * Draws a verification image with a code of random characters. build, setImageWith and
 * setImageHight fill in the size, and start must come last because it reads that size. The
 * returned ImageManger pairs the picture with the code so the two cannot drift apart.
 */
package kd.tsc.tsrbs.common.utils.verifycode;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;
import java.util.Random;

/**
 * 验证码图片生成
 */
public class Context {
    // Letters and digits, without those that look alike (0/O, 1/I)
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /**
     * With 32 characters and a length of 4 there are 32^4 = 1,048,576 possible codes.
     */
    private static final int CODE_LENGTH = 4;
    /**
     * SecureRandom, so the codes cannot be predicted from earlier ones.
     */
    private static final Random RANDOM = new SecureRandom();
    /**
     * Both sizes start at 0, and a zero width or height makes the BufferedImage in start throw.
     */
    private int imageWith;
    private int imageHight;

    public static Context build() {
        return new Context();
    }

    public Context setImageWith(int imageWith) {
        this.imageWith = imageWith;
        return this;
    }

    public Context setImageHight(int imageHight) {
        this.imageHight = imageHight;
        return this;
    }

    public ImageManger start() {
        BufferedImage image = new BufferedImage(imageWith, imageHight, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, imageWith, imageHight);
        graphics.setColor(Color.DARK_GRAY);
        // The font is three quarters of the height, so a 28 px image gets 21 px letters.
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, imageHight * 3 / 4));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            char c = CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length()));
            code.append(c);
            // Multiplying before dividing spreads the slots evenly. For width 69 the x positions
            // are 3, 18, 34 and 50, all on baseline 21 for height 28.
            graphics.drawString(String.valueOf(c), 3 + i * (imageWith - 6) / CODE_LENGTH, imageHight * 3 / 4);
        }
        // Frees the Graphics2D once drawing is done. The image itself stays usable.
        graphics.dispose();
        return new ImageManger(image, code.toString());
    }
}
