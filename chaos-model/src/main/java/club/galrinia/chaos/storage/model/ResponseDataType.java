package club.galrinia.chaos.storage.model;

/**
 * 响应内容类型
 *
 */
public enum ResponseDataType {

    /**
     * 详细响应内容
     */
    DETAIL,

    /**
     * 简单响应内容
     */
    SIMPLE;
}
