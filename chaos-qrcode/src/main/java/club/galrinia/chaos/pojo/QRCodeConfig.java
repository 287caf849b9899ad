package club.galrinia.chaos.pojo;

/**
 * 二维码配置
 *
 */
public class QRCodeConfig {

    /**
     * 二维码图片的字符集
     * 扫描二维码的时候, 使用的字符集
     */
    public static final String IMAGE_CHARACTER_ENCODE = "UTF-8";
    /**
     * 二维码图片的格式
     */
    public static final String IMAGE_FORMAT_NAME = "png";
    /**
     * 二维码的生成返回类型, 文件
     */
    public static final String IMAGE_TYPE_FILE = "file";
    /**
     * 二维码的生成返回类型, base64字符串
     */
    public static final String IMAGE_TYPE_BASE64 = "base64";

}
