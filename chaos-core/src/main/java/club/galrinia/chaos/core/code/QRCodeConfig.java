package club.galrinia.chaos.core.code;

/**
 * 二维码生成配置
 *
 */
public class QRCodeConfig {

    /**
     * 二维码文件输出
     */
    public static final String IMAGE_TYPE_FILE = "file";

    /**
     * 二维码Base64输出
     */
    public static final String IMAGE_TYPE_BASE64 = "base64";

    /**
     * 字符编码
     */
    public static final String IMAGE_CHARACTER_ENCODE = "UTF-8";

    /**
     * 图片格式
     */
    public static final String IMAGE_FORMAT_NAME = "png";
}
