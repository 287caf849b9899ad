/*
 * Spring calls run once the context is up, with both services already injected. With fewer than
 * two arguments, run fails with ArrayIndexOutOfBoundsException before any file is written.
 */
package example;

import club.galrinia.chaos.pojo.QRCode;
import club.galrinia.chaos.pojo.QRCodeConfig;
import club.galrinia.chaos.service.AliyunStorageService;
import club.galrinia.chaos.service.QRCodeService;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：参数为文本和图片路径，生成二维码文件、读回其文本并上传，打印路径、文本和地址
 */
@SpringBootApplication
public class ExampleApplication implements CommandLineRunner {

    @Autowired
    private QRCodeService qrCodeService;

    @Autowired
    private AliyunStorageService storageService;

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void run(String... args) throws Exception {
        QRCode qrCode = new QRCode();
        qrCode.setContent(args[0]);
        qrCode.setWidth(300);
        qrCode.setHeight(300);
        qrCode.setType(QRCodeConfig.IMAGE_TYPE_FILE);
        qrCode.setPath(args[1]);

        // This step must come first, because both the parse and the upload read the file written
        // here, at the path it returns.
        String path = qrCodeService.generateQRCode(qrCode);
        System.out.println("path: " + path);
        System.out.println("text: " + qrCodeService.parseQRCodeByFile(path));
        // The upload gets no key, so the storage service builds one from its configured prefix,
        // the day and the file's extension.
        System.out.println("url:  " + storageService.upload(new File(path)));
    }
}
