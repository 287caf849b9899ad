package club.galrinia.chaos.client;

import club.galrinia.chaos.client.config.CloudStorageConfig;
import club.galrinia.chaos.constant.CloudService;

/**
 * 云存储工厂
 *
 */
public class CloudStorageFactory {

    /**
     * Picks the client by type. A type matching none of the five returns null. Every call builds a
     * new client.
     */
    public static CloudStorageClient build(CloudStorageConfig storageConfig) {

        // 阿里云
        if (storageConfig.getType() == CloudService.ALIYUN.getValue())
            return new AliyunCloudStorageClient(storageConfig);

        // 七牛云
        if (storageConfig.getType() == CloudService.QINIU.getValue())
            return new QiniuCloudStorageClient(storageConfig);

        // 腾讯云
        if (storageConfig.getType() == CloudService.QUCLOUD.getValue())
            return new QcloudCloudStorageClient(storageConfig);

        // 又拍云
        if (storageConfig.getType() == CloudService.UPYUN.getValue())
            return new UpyunCloudStorageClient(storageConfig);

        // fastDFS
        if (storageConfig.getType() == CloudService.FASTDFS.getValue())
            return new FastdfsCloudStorageClient(storageConfig);

        return null;
    }
}
