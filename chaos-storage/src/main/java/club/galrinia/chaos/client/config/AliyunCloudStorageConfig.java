/*
 * Holds the chaos.storage.aliyun settings as plain bean properties; only protocol has a default
 * value.
 */
package club.galrinia.chaos.client.config;

/**
 * 阿里云存储配置（chaos.storage.aliyun）
 *
 */
public class AliyunCloudStorageConfig {

    private String endPoint;

    private String bucketName;

    private String accessKeyId;

    private String accessKeySecret;

    /**
     * 文件路径前缀
     */
    private String prefix;

    /**
     * 返回地址的协议
     */
    private String protocol = "https";

    /**
     * 图片样式，直接拼在返回地址后
     */
    private String styleName;

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    /**
     * With the prefix images, the test expects generated keys under images/, then the day, then
     * the generated name.
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Stays https unless set; the test sets no protocol and expects https URLs.
     */
    public String getProtocol() {
        return protocol;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}
