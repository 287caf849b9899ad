package club.galrinia.chaos.client;

import club.galrinia.chaos.client.config.CloudStorageConfig;
import club.galrinia.chaos.constant.CloudService;

/**
 * 云存储工厂
 *
 */
public class CloudStorageFactory {

    /**
     * Picks the client by type. This version has a client for Aliyun (type 1) alone; any other type
     * returns null. Every call builds a new client.
     */
    public static CloudStorageClient build(CloudStorageConfig storageConfig) {

        // 阿里云
        if (storageConfig.getType() == CloudService.ALIYUN.getValue())
            return new AliyunCloudStorageClient(storageConfig);

        return null;
    }
}
