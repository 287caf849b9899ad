/*
 * Provides the shared base for storage clients. Subclasses implement deleting, uploading and
 * shutdown for one provider. getPath builds the object key they can store under by joining an
 * optional prefix, today's date and a snowflake ID from IDGeneratorExecutor, so keys are grouped
 * by day and differ whenever the IDs differ.
 */
package club.galrinia.chaos.client;

import club.galrinia.chaos.client.config.CloudStorageConfig;
import club.galrinia.chaos.enums.IDGeneratorType;
import club.galrinia.chaos.executor.IDGeneratorExecutor;
import club.galrinia.chaos.service.IDGeneratorService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件接口
 *
 */
public abstract class CloudStorageClient {

    CloudStorageConfig storageClientConfig;

    @Autowired
    private IDGeneratorService idGeneratorService;

    /**
     * 生成文件路径：[前缀/]日期/雪花ID[.后缀]
     *
     * @param prefix 前缀
     * @param suffix 后缀
     * @return 返回文件路径（带文件名）
     */
    public String getPath(String prefix, String suffix) {

        // 雪花 ID 作为文件名
        String id = IDGeneratorExecutor.getStringId(IDGeneratorType.SNOWFLAKE);

        // 日期
        LocalDate localDate = LocalDate.now();
        // BASIC_ISO_DATE on a LocalDate gives eight digits with no separators (year, then month,
        // then day), so each day gets its own folder.
        String date = localDate.format(DateTimeFormatter.BASIC_ISO_DATE);

        // 文件路径 + 文件名 or 文件路径 + 文件名 + . + 文件后缀
        String path = new StringBuilder(date).append("/").append(id).toString();

        // A null, empty or whitespace prefix is dropped, so the key starts with the date rather
        // than with a slash.
        if (StringUtils.isNotBlank(prefix))
            path = prefix + "/" + path;

        // Only null skips the extension. An empty suffix does not start with a dot, so it leaves a
        // trailing dot. With prefix images and suffix png or .png, the result is
        // images/date/id.png either way.
        if (suffix != null) {

            if (suffix.startsWith("."))
                path += suffix;
            else
                path += "." + suffix;
        }

        return path;
    }

    public abstract void delete(List<String> keys);

    public abstract void delete(String key);

    public abstract String upload(File file) throws FileNotFoundException;

    public abstract String upload(MultipartFile multipartFile) throws IOException;

    public abstract String upload(InputStream inputStream, String key);

    public abstract String upload(byte[] data, String key);

    /**
     * 关闭客户端，之后不能再上传或删除
     */
    public abstract void shutdown();
}
