/*
 * Carries one QR generation request. The generate executor reads all five fields, but it uses path
 * only when type is the file type.
 */
package club.galrinia.chaos.pojo;

/**
 * 二维码生成信息
 *
 */
public class QRCode {

    /**
     * 二维码内容
     */
    private String content;

    /**
     * 二维码图片的宽度（像素）
     */
    private int width;

    /**
     * 二维码图片的高度（像素）
     */
    private int height;

    /**
     * 生成返回类型：QRCodeConfig.IMAGE_TYPE_FILE 或 QRCodeConfig.IMAGE_TYPE_BASE64
     */
    private String type;

    /**
     * 类型为文件时，二维码图片的保存路径
     */
    private String path;

    public String getContent() {
        return content;
    }

    /**
     * Unset width and height stay 0, and both go to the encoder as the image size in pixels.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    /**
     * For the file type, the generator returns this value unchanged as its result.
     */
    public String getPath() {
        return path;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
