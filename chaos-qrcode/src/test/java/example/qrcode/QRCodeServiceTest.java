/*
 * Round-trips QR codes through the auto-configured QRCodeService: it generates codes as Base64 or
 * as a file, parses them back by file, path or URL, and expects NotFoundException for an image
 * with no code. Each test gets a fresh temporary directory.
 */
package example.qrcode;

import club.galrinia.chaos.pojo.QRCode;
import club.galrinia.chaos.pojo.QRCodeConfig;
import club.galrinia.chaos.service.QRCodeService;

import com.google.zxing.NotFoundException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest
class QRCodeServiceTest {

    /**
     * Mixes Chinese, spaces and '&', so the round trip tests the character set and not just ASCII.
     */
    private static final String TEXT = "二维码 QR code & 123";

    @Autowired
    private QRCodeService qrCodeService;

    @TempDir
    Path dir;

    private QRCode qrCode(String type, String path) {
        QRCode qrCode = new QRCode();
        qrCode.setContent(TEXT);
        qrCode.setWidth(300);
        qrCode.setHeight(300);
        qrCode.setType(type);
        qrCode.setPath(path);
        return qrCode;
    }

    @Test
    void base64CodeReadsBack() throws Exception {
        String base64 = qrCodeService.generateQRCode(qrCode(QRCodeConfig.IMAGE_TYPE_BASE64, null));
        // The Base64 string is the image itself, so decoding it and writing it out gives a file
        // the parser can read.
        File file = Files.write(dir.resolve("code.png"), Base64.getDecoder().decode(base64)).toFile();
        assertEquals(TEXT, qrCodeService.parseQRCodeByFile(file));
    }

    @Test
    void fileCodeReadsBackByPathAndUrl() throws Exception {
        String path = dir.resolve("code.png").toString();
        // For the file type, the service returns the same path it was given.
        assertEquals(path, qrCodeService.generateQRCode(qrCode(QRCodeConfig.IMAGE_TYPE_FILE, path)));
        assertEquals(TEXT, qrCodeService.parseQRCodeByFile(path));
        // A file: URL built from the same path exercises the URL entry point.
        assertEquals(TEXT, qrCodeService.parseQRCodeByURL(new File(path).toURI().toURL().toString()));
    }

    @Test
    void imageWithoutCodeEndsInNotFound() throws Exception {
        File blank = dir.resolve("blank.png").toFile();
        // A new TYPE_INT_RGB image is all zeros, a plain black square with no code to find.
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", blank);
        assertThrows(NotFoundException.class, () -> qrCodeService.parseQRCodeByFile(blank));
    }
}
