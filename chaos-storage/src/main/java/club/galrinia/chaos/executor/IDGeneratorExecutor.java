/*
 * Maps an ID generation type to a string ID. The switch covers the only constant, and a null type
 * throws NullPointerException.
 */
package club.galrinia.chaos.executor;

import club.galrinia.chaos.core.util.IDUtils;
import club.galrinia.chaos.enums.IDGeneratorType;

/**
 * ID生成执行器
 *
 */
public class IDGeneratorExecutor {

    /**
     * 按生成方式获取字符串ID
     */
    public static String getStringId(IDGeneratorType type) {
        return switch (type) {
            case SNOWFLAKE -> IDUtils.stringSnowflakeId();
        };
    }
}
