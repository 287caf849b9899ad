/*
 * Turns a QRCode request into a QR image. ZXing first encodes the content into a width-by-height
 * bit matrix with the configured character set. The request type then decides whether that image
 * is written to a file or returned as a Base64 string.
 */
package club.galrinia.chaos.executor;

import club.galrinia.chaos.pojo.QRCode;
import club.galrinia.chaos.pojo.QRCodeConfig;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 二维码生成执行器
 *
 */
@Component
public class QRCodeGenerateExecutor {

    /**
     * 生成二维码：类型为文件时写入文件并返回其路径，类型为 base64 时返回图片的 Base64 字符串，其他类型返回 null
     */
    public String generateQrCode(QRCode qrCode) throws IOException, WriterException {
        // Encoding runs before the type check, so an unknown type still encodes, and can still
        // throw WriterException, before the method returns null.
        BitMatrix matrix = new QRCodeWriter().encode(qrCode.getContent(), BarcodeFormat.QR_CODE,
                qrCode.getWidth(), qrCode.getHeight(),
                Map.of(EncodeHintType.CHARACTER_SET, QRCodeConfig.IMAGE_CHARACTER_ENCODE));

        if (QRCodeConfig.IMAGE_TYPE_FILE.equals(qrCode.getType())) {
            MatrixToImageWriter.writeToPath(matrix, QRCodeConfig.IMAGE_FORMAT_NAME, Paths.get(qrCode.getPath()));
            return qrCode.getPath();
        }

        if (QRCodeConfig.IMAGE_TYPE_BASE64.equals(qrCode.getType())) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(matrix, QRCodeConfig.IMAGE_FORMAT_NAME, outputStream);
            // The string holds the whole image in IMAGE_FORMAT_NAME. The basic encoder adds no
            // line breaks, so decoding it gives back the image bytes.
            return Base64.getEncoder().encodeToString(outputStream.toByteArray());
        }

        return null;
    }
}
