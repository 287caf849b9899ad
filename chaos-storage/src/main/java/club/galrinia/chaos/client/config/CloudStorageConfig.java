/*
 * Holds the chaos.storage settings, which Spring Boot binds through the setters. type picks the
 * provider and aliyun carries that provider's nested settings. equals, hashCode and toString cover
 * both fields, so two configs match when their types are equal and their aliyun settings are equal
 * or both null.
 */
package club.galrinia.chaos.client.config;

import org.hibernate.validator.constraints.Range;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 云存储客户端配置类
 * <pre>
 *     # 上传文件配置
 *     chaos:
 *       storage:
 *         type: 1 # 配置使用哪个文件服务商（1 - 5）
 *
 *         # 阿里云
 *         aliyun:
 *           endPoint: oss-cn-beijing.aliyuncs.com
 *           bucketName: example-bucket
 *           accessKeyId: YOUR_ACCESS_KEY_ID
 *           accessKeySecret: YOUR_ACCESS_KEY_SECRET
 *           prefix: images
 * </pre>
 */
@ConfigurationProperties(prefix = "chaos.storage")
public class CloudStorageConfig {

    /**
     * The 1 to 5 range is declared as a constraint on the field, but CloudStorageFactory builds a
     * client only for the Aliyun value.
     */
    @Range(min = 1, max = 5, message = "服务商类型错误")
    private int type;

    private AliyunCloudStorageConfig aliyun;

    public int getType() {
        return type;
    }

    public AliyunCloudStorageConfig getAliyun() {
        return aliyun;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAliyun(AliyunCloudStorageConfig aliyun) {
        this.aliyun = aliyun;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloudStorageConfig)) return false;
        final CloudStorageConfig other = (CloudStorageConfig) o;
        // Asking the other object as well lets a subclass that overrides canEqual refuse equality
        // with a plain config, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getType() != other.getType()) return false;
        final Object thisAliyun = this.getAliyun();
        final Object otherAliyun = other.getAliyun();
        if (thisAliyun == null ? otherAliyun != null : !thisAliyun.equals(otherAliyun)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CloudStorageConfig;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getType();
        final Object aliyun = this.getAliyun();
        // A null aliyun adds the constant 43. With type 1 and no aliyun, result is 1*59+1 = 60,
        // then 60*59+43 = 3583.
        result = result * PRIME + (aliyun == null ? 43 : aliyun.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CloudStorageConfig(type=" + this.getType() + ", aliyun=" + this.getAliyun() + ")";
    }
}
