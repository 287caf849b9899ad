/*
 * Extracts a file extension, from a File's name or from an upload's original name, through one
 * shared string helper.
 */
package club.galrinia.chaos.util;

import java.io.File;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件工具类
 *
 */
public class FileUtils {

    /**
     * 获取文件后缀（最后一个点之后的部分），没有点时返回 null
     */
    public static String getSuffix(File file) {
        return getSuffix(file.getName());
    }

    /**
     * 获取上传文件原名的后缀，没有点时返回 null
     */
    public static String getSuffix(MultipartFile multipartFile) {
        return getSuffix(multipartFile.getOriginalFilename());
    }

    private static String getSuffix(String name) {
        // lastIndexOf takes the final dot: a.tar.gz gives gz, a trailing dot gives an empty
        // string, and notes gives null.
        int index = name == null ? -1 : name.lastIndexOf('.');
        return index < 0 ? null : name.substring(index + 1);
    }
}
