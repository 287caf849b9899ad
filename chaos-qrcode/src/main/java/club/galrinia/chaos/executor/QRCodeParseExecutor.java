/*
 * Reads the text out of a QR image. The URL and File entry points load the image with ImageIO and
 * pass it to one private decoder.
 */
package club.galrinia.chaos.executor;

import club.galrinia.chaos.pojo.QRCodeConfig;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.stereotype.Component;

/**
 * 二维码解析执行器
 *
 */
@Component
public class QRCodeParseExecutor {

    public String parseQRCode(URL url) throws IOException, NotFoundException {
        return parseQRCode(ImageIO.read(url));
    }

    public String parseQRCode(File file) throws IOException, NotFoundException {
        return parseQRCode(ImageIO.read(file));
    }

    /**
     * 解析图片中的二维码，图片中没有二维码时抛出 NotFoundException
     */
    private String parseQRCode(BufferedImage image) throws NotFoundException {
        // The luminance source turns pixels into grey levels, and HybridBinarizer turns those into
        // black and white, which is the form MultiFormatReader searches for a code.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)));
        // This character set hint matches the one used when generating, so non-ASCII content reads
        // back unchanged.
        return new MultiFormatReader().decode(bitmap,
                Map.of(DecodeHintType.CHARACTER_SET, QRCodeConfig.IMAGE_CHARACTER_ENCODE)).getText();
    }
}
