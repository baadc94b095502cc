/*
 * The backend stand-in's voucher images: a PNG drawn on request of a voucher's merchant, offer
 * and code (the code larger), in a plain 5x7 pixel font of its own, black on white, so that it
 * needs no installed fonts. StubServer serves it at /vouchers/{ticket}.png and sends that address
 * as the asset of in-store and printable vouchers.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;

final class VoucherImage {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-$%,.'&/!?+:#";
    /** The glyphs of CHARS, row by row from the top, 1 for a set pixel; any other character is blank. */
    private static final String[] GLYPHS = {
        "01110 10001 10001 11111 10001 10001 10001", "11110 10001 10001 11110 10001 10001 11110",
        "01110 10001 10000 10000 10000 10001 01110", "11110 10001 10001 10001 10001 10001 11110",
        "11111 10000 10000 11110 10000 10000 11111", "11111 10000 10000 11110 10000 10000 10000",
        "01110 10001 10000 10111 10001 10001 01111", "10001 10001 10001 11111 10001 10001 10001",
        "01110 00100 00100 00100 00100 00100 01110", "00111 00010 00010 00010 00010 10010 01100",
        "10001 10010 10100 11000 10100 10010 10001", "10000 10000 10000 10000 10000 10000 11111",
        "10001 11011 10101 10101 10001 10001 10001", "10001 10001 11001 10101 10011 10001 10001",
        "01110 10001 10001 10001 10001 10001 01110", "11110 10001 10001 11110 10000 10000 10000",
        "01110 10001 10001 10001 10101 10010 01101", "11110 10001 10001 11110 10100 10010 10001",
        "01111 10000 10000 01110 00001 00001 11110", "11111 00100 00100 00100 00100 00100 00100",
        "10001 10001 10001 10001 10001 10001 01110", "10001 10001 10001 10001 10001 01010 00100",
        "10001 10001 10001 10101 10101 10101 01010", "10001 10001 01010 00100 01010 10001 10001",
        "10001 10001 10001 01010 00100 00100 00100", "11111 00001 00010 00100 01000 10000 11111",
        "01110 10001 10011 10101 11001 10001 01110", "00100 01100 00100 00100 00100 00100 01110",
        "01110 10001 00001 00010 00100 01000 11111", "11111 00010 00100 00010 00001 10001 01110",
        "00010 00110 01010 10010 11111 00010 00010", "11111 10000 11110 00001 00001 10001 01110",
        "00110 01000 10000 11110 10001 10001 01110", "11111 00001 00010 00100 01000 01000 01000",
        "01110 10001 10001 01110 10001 10001 01110", "01110 10001 10001 01111 00001 00010 01100",
        "00000 00000 00000 11111 00000 00000 00000", "00100 01111 10100 01110 00101 11110 00100",
        "11000 11001 00010 00100 01000 10011 00011", "00000 00000 00000 00000 01100 00100 01000",
        "00000 00000 00000 00000 00000 01100 01100", "01100 00100 01000 00000 00000 00000 00000",
        "01100 10010 10100 01000 10101 10010 01101", "00000 00001 00010 00100 01000 10000 00000",
        "00100 00100 00100 00100 00100 00000 00100", "01110 10001 00001 00010 00100 00000 00100",
        "00000 00100 00100 11111 00100 00100 00000", "00000 01100 01100 00000 01100 01100 00000",
        "01010 01010 11111 01010 11111 01010 01010",
    };
    private static final int MARGIN = 24, TEXT_SCALE = 3, CODE_SCALE = 6;

    private VoucherImage() {
    }

    /** The PNG of the voucher: the merchant and the offer above its code. */
    static byte[] png(String merchant, String offer, String code) throws IOException {
        String[] lines = {merchant, offer, code};
        int[] scales = {TEXT_SCALE, TEXT_SCALE, CODE_SCALE};
        int width = 0, height = MARGIN;
        for (int i = 0; i < lines.length; i++) {
            width = Math.max(width, lines[i].length() * 6 * scales[i]);
            height += 10 * scales[i];
        }
        width += 2 * MARGIN;
        height += MARGIN;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFFFFFF);
        int y = MARGIN;
        for (int i = 0; i < lines.length; i++) {
            draw(pixels, width, lines[i].toUpperCase(Locale.ROOT), MARGIN, y, scales[i]);
            y += 10 * scales[i];
        }
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void draw(int[] pixels, int width, String text, int left, int top, int scale) {
        for (int c = 0; c < text.length(); c++) {
            int index = CHARS.indexOf(text.charAt(c));
            if (index < 0) continue;
            String[] rows = GLYPHS[index].split(" ");
            for (int row = 0; row < rows.length; row++)
                for (int col = 0; col < 5; col++)
                    if (rows[row].charAt(col) == '1')
                        for (int dy = 0; dy < scale; dy++)
                            for (int dx = 0; dx < scale; dx++)
                                pixels[(top + row * scale + dy) * width + left + (c * 6 + col) * scale + dx] = 0;
        }
    }
}
