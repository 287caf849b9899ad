package example.qrcode;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 测试用的应用，位于 club.galrinia.chaos 之外，只靠自动配置得到 QRCodeService
 */
@SpringBootApplication
public class QRCodeTestApplication {
}
