/*
 * getUUID gives the random 36-character form, and getSimpleUUID strips its four dashes to leave 32
 * hex characters.
 */
package club.galrinia.chaos.core.util;

import java.util.UUID;

/**
 * UUID工具类
 */
public class UUIDUtils {

    /**
     * 获取随机UUID
     *
     * @return 带分隔符的UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取随机UUID，去掉了分隔符
     *
     * @return 不带分隔符的UUID
     */
    public static String getSimpleUUID() {
        return getUUID().replace("-", "");
    }
}
