/*
 * Lists storage providers, each with the number given in chaos.storage.type; ALIYUN is 1.
 */
package club.galrinia.chaos.constant;

/**
 * 云存储服务商，值对应 chaos.storage.type
 *
 */
public enum CloudService {

    /**
     * 阿里云
     */
    ALIYUN(1);

    private final int value;

    CloudService(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
